/*
 * Gives typed access to the views of the adsandgiftlayoutcontest layout, whose root is a
 * FrameLayout holding two parallel sets of ad views, one plain and one suffixed Two. An instance
 * comes either from inflate, which inflates the layout and passes its root to bind, or from bind
 * called on a view already inflated from that layout. bind resolves each child by ID in a fixed
 * order and throws at the first one that is absent. Otherwise it hands every view to the private
 * constructor, so each child view a binding holds has passed its null check.
 */
package com.galranex.galranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galranex.galranex.R;
import com.galranex.galranex.utils.RippleView;

public final class AdsandgiftlayoutcontestBinding implements ViewBinding {
  /**
   * The layout root; the same object is also stored in llAds, so both fields refer to one view.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout appLovinIconAfter;

  @NonNull
  public final LinearLayout appLovinIconBefore;

  @NonNull
  public final TextView buttonAdsBefore;

  @NonNull
  public final TextView buttonAdsBeforeTwo;

  @NonNull
  public final ImageView imageViewAddIcon;

  @NonNull
  public final ImageView imageViewAddIconTwo;

  /**
   * Typed as the app's RippleView, so the view with this ID in the layout must be a RippleView or
   * a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RippleView installButton;

  @NonNull
  public final RippleView installButtonTwo;

  @NonNull
  public final FrameLayout llAds;

  @NonNull
  public final LinearLayout lvIconAdsOne;

  @NonNull
  public final LinearLayout lvIconAdsTwo;

  @NonNull
  public final RelativeLayout rlAdchoiceTwo;

  @NonNull
  public final TextView textViewAdAppname;

  @NonNull
  public final TextView textViewAdAppnameTwo;

  /**
   * Private, so the only way in is bind, which has already checked every child view for null.
   */
  private AdsandgiftlayoutcontestBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout appLovinIconAfter, @NonNull LinearLayout appLovinIconBefore,
      @NonNull TextView buttonAdsBefore, @NonNull TextView buttonAdsBeforeTwo,
      @NonNull ImageView imageViewAddIcon, @NonNull ImageView imageViewAddIconTwo,
      @NonNull RippleView installButton, @NonNull RippleView installButtonTwo,
      @NonNull FrameLayout llAds, @NonNull LinearLayout lvIconAdsOne,
      @NonNull LinearLayout lvIconAdsTwo, @NonNull RelativeLayout rlAdchoiceTwo,
      @NonNull TextView textViewAdAppname, @NonNull TextView textViewAdAppnameTwo) {
    this.rootView = rootView;
    this.appLovinIconAfter = appLovinIconAfter;
    this.appLovinIconBefore = appLovinIconBefore;
    this.buttonAdsBefore = buttonAdsBefore;
    this.buttonAdsBeforeTwo = buttonAdsBeforeTwo;
    this.imageViewAddIcon = imageViewAddIcon;
    this.imageViewAddIconTwo = imageViewAddIconTwo;
    this.installButton = installButton;
    this.installButtonTwo = installButtonTwo;
    this.llAds = llAds;
    this.lvIconAdsOne = lvIconAdsOne;
    this.lvIconAdsTwo = lvIconAdsTwo;
    this.rlAdchoiceTwo = rlAdchoiceTwo;
    this.textViewAdAppname = textViewAdAppname;
    this.textViewAdAppnameTwo = textViewAdAppnameTwo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no layout params are generated from the root element's layout_
   * attributes and the root is left unattached for the caller to place.
   */
  @NonNull
  public static AdsandgiftlayoutcontestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so it can build matching layout params, and inflation
   * never attaches. Attaching is left to addView below, so a null parent is allowed only when
   * attachToParent is false; otherwise parent.addView throws NullPointerException.
   */
  @NonNull
  public static AdsandgiftlayoutcontestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adsandgiftlayoutcontest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Takes the same lookup path as a caller using bind directly, so a layout missing any required
    // view fails here too.
    return bind(root);
  }

  @NonNull
  public static AdsandgiftlayoutcontestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was not
    // found. Reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.app_lovin_icon_after;
      LinearLayout appLovinIconAfter = ViewBindings.findChildViewById(rootView, id);
      if (appLovinIconAfter == null) {
        break missingId;
      }

      id = R.id.app_lovin_icon_before;
      LinearLayout appLovinIconBefore = ViewBindings.findChildViewById(rootView, id);
      if (appLovinIconBefore == null) {
        break missingId;
      }

      id = R.id.buttonAdsBefore;
      TextView buttonAdsBefore = ViewBindings.findChildViewById(rootView, id);
      if (buttonAdsBefore == null) {
        break missingId;
      }

      id = R.id.buttonAdsBeforeTwo;
      TextView buttonAdsBeforeTwo = ViewBindings.findChildViewById(rootView, id);
      if (buttonAdsBeforeTwo == null) {
        break missingId;
      }

      id = R.id.imageViewAddIcon;
      ImageView imageViewAddIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAddIcon == null) {
        break missingId;
      }

      id = R.id.imageViewAddIconTwo;
      ImageView imageViewAddIconTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAddIconTwo == null) {
        break missingId;
      }

      id = R.id.install_button;
      RippleView installButton = ViewBindings.findChildViewById(rootView, id);
      if (installButton == null) {
        break missingId;
      }

      id = R.id.install_buttonTwo;
      RippleView installButtonTwo = ViewBindings.findChildViewById(rootView, id);
      if (installButtonTwo == null) {
        break missingId;
      }

      // The root itself is taken by cast rather than looked up, so it needs no null check, but a
      // root that is not a FrameLayout makes this line throw ClassCastException.
      FrameLayout llAds = (FrameLayout) rootView;

      id = R.id.lvIconAdsOne;
      LinearLayout lvIconAdsOne = ViewBindings.findChildViewById(rootView, id);
      if (lvIconAdsOne == null) {
        break missingId;
      }

      id = R.id.lvIconAdsTwo;
      LinearLayout lvIconAdsTwo = ViewBindings.findChildViewById(rootView, id);
      if (lvIconAdsTwo == null) {
        break missingId;
      }

      id = R.id.rlAdchoiceTwo;
      RelativeLayout rlAdchoiceTwo = ViewBindings.findChildViewById(rootView, id);
      if (rlAdchoiceTwo == null) {
        break missingId;
      }

      id = R.id.textViewAdAppname;
      TextView textViewAdAppname = ViewBindings.findChildViewById(rootView, id);
      if (textViewAdAppname == null) {
        break missingId;
      }

      id = R.id.textViewAdAppnameTwo;
      TextView textViewAdAppnameTwo = ViewBindings.findChildViewById(rootView, id);
      if (textViewAdAppnameTwo == null) {
        break missingId;
      }

      return new AdsandgiftlayoutcontestBinding((FrameLayout) rootView, appLovinIconAfter,
          appLovinIconBefore, buttonAdsBefore, buttonAdsBeforeTwo, imageViewAddIcon,
          imageViewAddIconTwo, installButton, installButtonTwo, llAds, lvIconAdsOne, lvIconAdsTwo,
          rlAdchoiceTwo, textViewAdAppname, textViewAdAppnameTwo);
    }
    // id still holds the last ID tried. For example, if only install_button is absent, the message
    // ends with com.galranex.galranex:id/install_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
