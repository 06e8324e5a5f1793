/*
 * Wraps the customdialogcheckemailsend layout and exposes its OK button and a text view as typed
 * fields. Inflation and binding of an existing view both go through bind. bind verifies both
 * children before creating the binding.
 */
package com.galranex.galranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galranex.galranex.R;

public final class CustomdialogcheckemailsendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView etSendEmail;

  /**
   * Only bind calls this, so btnOk and etSendEmail are already known to be non-null.
   */
  private CustomdialogcheckemailsendBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull TextView etSendEmail) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.etSendEmail = etSendEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomdialogcheckemailsendBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomdialogcheckemailsendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment, when asked for, is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.customdialogcheckemailsend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomdialogcheckemailsendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // btn_ok is searched first and et_send_email second. Whichever is missing first ends up in id
    // and is named in the exception; if both are missing, only btn_ok is reported.
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.et_send_email;
      // Bound as a plain TextView despite the field name, so any TextView subclass in the layout
      // satisfies the cast.
      TextView etSendEmail = ViewBindings.findChildViewById(rootView, id);
      if (etSendEmail == null) {
        break missingId;
      }

      // Requires a LinearLayout root, else ClassCastException.
      return new CustomdialogcheckemailsendBinding((LinearLayout) rootView, btnOk, etSendEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
