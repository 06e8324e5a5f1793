/*
 * Binds the splash no-internet dialog: a ConstraintLayout root with two TextViews, btnOk and
 * ttttt. inflate builds the tree and bind finds both by id, failing on the first absent one with
 * the name of its resource.
 */
package com.galranex.galranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galranex.galranex.R;

public final class SplashNoInternetDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView ttttt;

  private SplashNoInternetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnOk, @NonNull TextView ttttt) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.ttttt = ttttt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashNoInternetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashNoInternetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attachToParent is applied by addView below and then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.splash_no_internet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashNoInternetDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btn_ok is checked before ttttt; if both are missing, only btn_ok is named.
      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.ttttt;
      TextView ttttt = ViewBindings.findChildViewById(rootView, id);
      if (ttttt == null) {
        break missingId;
      }

      // Both lookups passed; the root must be a ConstraintLayout for this cast.
      return new SplashNoInternetDialogBinding((ConstraintLayout) rootView, btnOk, ttttt);
    }
    // id still holds the id whose lookup failed when the break jumped here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
