/*
 * Gives typed access to the views of the dialog_bonus_popup layout: a LinearLayout root containing
 * three TextViews, an ImageView, a nested LinearLayout and a ConstraintLayout. inflate builds the
 * tree and calls bind. bind looks up six descendants in order, uses the root cast as root, and
 * passes all of them to the private constructor. The binding holds only final references, so each
 * inflated copy of the layout needs its own binding.
 */
package com.galranex.galranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galranex.galranex.R;

public final class DialogBonusPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView downloadFreeFlipkart;

  /**
   * Typed as ConstraintLayout, not a Button; listeners set through this field attach to that
   * container.
   */
  @NonNull
  public final ConstraintLayout okButton;

  @NonNull
  public final LinearLayout prmoCodeSucessLayout;

  @NonNull
  public final ImageView promoRightMark;

  /**
   * Alias of rootView; both point to the top-level LinearLayout.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView topHeading;

  @NonNull
  public final TextView topHeadingIns;

  private DialogBonusPopupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView downloadFreeFlipkart, @NonNull ConstraintLayout okButton,
      @NonNull LinearLayout prmoCodeSucessLayout, @NonNull ImageView promoRightMark,
      @NonNull LinearLayout root, @NonNull TextView topHeading, @NonNull TextView topHeadingIns) {
    this.rootView = rootView;
    this.downloadFreeFlipkart = downloadFreeFlipkart;
    this.okButton = okButton;
    this.prmoCodeSucessLayout = prmoCodeSucessLayout;
    this.promoRightMark = promoRightMark;
    this.root = root;
    this.topHeading = topHeading;
    this.topHeadingIns = topHeadingIns;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBonusPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBonusPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the parent's layout params are used here. The view is added below when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bonus_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBonusPopupBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order, skipping root. With ok_button missing, id is R.id.ok_button at
    // the break, the message names it, and later views are not searched.
    missingId: {
      id = R.id.download_free_flipkart;
      TextView downloadFreeFlipkart = ViewBindings.findChildViewById(rootView, id);
      if (downloadFreeFlipkart == null) {
        break missingId;
      }

      id = R.id.ok_button;
      ConstraintLayout okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.prmo_code_sucess_layout;
      LinearLayout prmoCodeSucessLayout = ViewBindings.findChildViewById(rootView, id);
      if (prmoCodeSucessLayout == null) {
        break missingId;
      }

      id = R.id.promo_right_mark;
      ImageView promoRightMark = ViewBindings.findChildViewById(rootView, id);
      if (promoRightMark == null) {
        break missingId;
      }

      // Taken from the argument by cast, so a root of another type fails with ClassCastException
      // before topHeading is checked.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.topHeading;
      TextView topHeading = ViewBindings.findChildViewById(rootView, id);
      if (topHeading == null) {
        break missingId;
      }

      id = R.id.topHeadingIns;
      TextView topHeadingIns = ViewBindings.findChildViewById(rootView, id);
      if (topHeadingIns == null) {
        break missingId;
      }

      return new DialogBonusPopupBinding((LinearLayout) rootView, downloadFreeFlipkart, okButton,
          prmoCodeSucessLayout, promoRightMark, root, topHeading, topHeadingIns);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
