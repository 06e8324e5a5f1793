/*
 * Gives typed access to the newuser_bottom_sheet_dialog views: a ConstraintLayout root with a
 * TextView, a Button and an ImageView. inflate creates the tree and calls bind. bind checks
 * about_us, btn_get25now and iv_welcome in order and throws a NullPointerException naming the
 * first one not found, so a binding only exists with all three views present.
 */
package com.galranex.galranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galranex.galranex.R;

/**
 * A view binding for the XML layout file "newuser_bottom_sheet_dialog.xml".
 */
public final class NewuserBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aboutUs;

  @NonNull
  public final Button btnGet25now;

  @NonNull
  public final ImageView ivWelcome;

  private NewuserBottomSheetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aboutUs, @NonNull Button btnGet25now, @NonNull ImageView ivWelcome) {
    this.rootView = rootView;
    this.aboutUs = aboutUs;
    this.btnGet25now = btnGet25now;
    this.ivWelcome = ivWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root passed to bind.
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource file.
   */
  @NonNull
  public static NewuserBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is left unattached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource file.
   */
  @NonNull
  public static NewuserBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.newuser_bottom_sheet_dialog, parent, false);
    // Calls addView on parent, which therefore must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided view hierarchy to a new binding object.
   */
  @NonNull
  public static NewuserBottomSheetDialogBinding bind(@NonNull View rootView) {
    // Stays in scope after the block so the throw can name the failing id.
    int id;
    missingId: {
      id = R.id.about_us;
      TextView aboutUs = ViewBindings.findChildViewById(rootView, id);
      if (aboutUs == null) {
        break missingId;
      }

      id = R.id.btn_get25now;
      // Assigning to Button casts the result, so a view with this id of another type throws
      // ClassCastException.
      Button btnGet25now = ViewBindings.findChildViewById(rootView, id);
      if (btnGet25now == null) {
        break missingId;
      }

      id = R.id.iv_welcome;
      ImageView ivWelcome = ViewBindings.findChildViewById(rootView, id);
      if (ivWelcome == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the ConstraintLayout cast throws if the root
      // is another type.
      return new NewuserBottomSheetDialogBinding((ConstraintLayout) rootView, aboutUs, btnGet25now,
          ivWelcome);
    }
    // Example: if about_us is missing, the lookup stops at once and the message names about_us,
    // even if the other two ids are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
