/*
 * Binds a popup layout rooted at a LinearLayout, exposing three RippleView controls, a
 * ProgressBar, three TextViews, two LinearLayout children and the root again as root. Both inflate
 * overloads end in bind, which runs nine lookups by id in a fixed order. The first null result
 * leaves the labelled block and becomes a NullPointerException naming that id. Only when all nine
 * succeed does bind call the private constructor, so a returned binding holds no null field.
 */
package com.galranex.galranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galranex.galranex.R;
import com.galranex.galranex.utils.RippleView;

public final class DialogRegPopupBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as the public root field, as bind casts the one
   * root view into both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final RippleView editRippleView;

  @NonNull
  public final LinearLayout inAppAds;

  @NonNull
  public final TextView mobileNum;

  @NonNull
  public final RippleView okRippleView;

  @NonNull
  public final ProgressBar progressbardialog;

  @NonNull
  public final TextView retake;

  @NonNull
  public final RippleView rippleviewVideoAds;

  /**
   * Found by cast, not by id, since findChildViewById searches only below the root view.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView use;

  /**
   * Called only from bind with nine looked-up views and the root twice; the fields are final and
   * set once.
   */
  private DialogRegPopupBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout buttons,
      @NonNull RippleView editRippleView, @NonNull LinearLayout inAppAds,
      @NonNull TextView mobileNum, @NonNull RippleView okRippleView,
      @NonNull ProgressBar progressbardialog, @NonNull TextView retake,
      @NonNull RippleView rippleviewVideoAds, @NonNull LinearLayout root, @NonNull TextView use) {
    this.rootView = rootView;
    this.buttons = buttons;
    this.editRippleView = editRippleView;
    this.inAppAds = inAppAds;
    this.mobileNum = mobileNum;
    this.okRippleView = okRippleView;
    this.progressbardialog = progressbardialog;
    this.retake = retake;
    this.rippleviewVideoAds = rippleviewVideoAds;
    this.root = root;
    this.use = use;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRegPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent gives the root its layout parameters but is not attached by the inflater;
   * attachToParent true calls parent.addView and so needs a non-null parent.
   */
  @NonNull
  public static DialogRegPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_reg_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout. The lookup order fixes the reported id: with
   * buttons present and both edit_rippleView and use absent, edit_rippleView is reported because
   * it is checked earlier.
   */
  @NonNull
  public static DialogRegPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.buttons;
      LinearLayout buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.edit_rippleView;
      RippleView editRippleView = ViewBindings.findChildViewById(rootView, id);
      if (editRippleView == null) {
        break missingId;
      }

      id = R.id.inAppAds;
      LinearLayout inAppAds = ViewBindings.findChildViewById(rootView, id);
      if (inAppAds == null) {
        break missingId;
      }

      id = R.id.mobile_num;
      TextView mobileNum = ViewBindings.findChildViewById(rootView, id);
      if (mobileNum == null) {
        break missingId;
      }

      id = R.id.ok_rippleView;
      RippleView okRippleView = ViewBindings.findChildViewById(rootView, id);
      if (okRippleView == null) {
        break missingId;
      }

      id = R.id.progressbardialog;
      ProgressBar progressbardialog = ViewBindings.findChildViewById(rootView, id);
      if (progressbardialog == null) {
        break missingId;
      }

      id = R.id.retake;
      TextView retake = ViewBindings.findChildViewById(rootView, id);
      if (retake == null) {
        break missingId;
      }

      id = R.id.rippleviewVideoAds;
      RippleView rippleviewVideoAds = ViewBindings.findChildViewById(rootView, id);
      if (rippleviewVideoAds == null) {
        break missingId;
      }

      // id is not changed by this cast; a root that is not a LinearLayout throws
      // ClassCastException after the first eight lookups pass.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.use;
      TextView use = ViewBindings.findChildViewById(rootView, id);
      if (use == null) {
        break missingId;
      }

      return new DialogRegPopupBinding((LinearLayout) rootView, buttons, editRippleView, inAppAds,
          mobileNum, okRippleView, progressbardialog, retake, rippleviewVideoAds, root, use);
    }
    // Reached only by a break, so id names the first child that was not found; getResourceName
    // gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
