/*
 * Wraps the customdialogcheckemail layout and exposes its verify button, email edit field, frame
 * layout and close image as typed fields. inflate creates the view tree and passes its root to
 * bind. bind looks up all four children by id and throws if any is absent, so a returned binding
 * always holds four non-null views.
 */
package com.galranex.galranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galranex.galranex.R;

public final class CustomdialogcheckemailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnVerify;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivClose;

  /**
   * Reached only from bind, after every argument has passed its null check.
   */
  private CustomdialogcheckemailBinding(@NonNull RelativeLayout rootView, @NonNull Button btnVerify,
      @NonNull AppCompatEditText etEmail, @NonNull FrameLayout frameLayout,
      @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.btnVerify = btnVerify;
    this.etEmail = etEmail;
    this.frameLayout = frameLayout;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomdialogcheckemailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so layout params on the root element are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomdialogcheckemailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; attaching is done separately so bind always receives the inflated
    // root rather than the parent.
    View root = inflater.inflate(R.layout.customdialogcheckemail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomdialogcheckemailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run btn_verify, et_email, frameLayout, iv_close. id is reassigned before each, so
    // the failure message names whichever is missing first. With the first three present and
    // iv_close absent, the message ends in id/iv_close.
    missingId: {
      id = R.id.btn_verify;
      Button btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.et_email;
      // The lookup result is cast to AppCompatEditText, so a different view type under et_email
      // fails with ClassCastException rather than returning null.
      AppCompatEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new CustomdialogcheckemailBinding((RelativeLayout) rootView, btnVerify, etEmail,
          frameLayout, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
