/*
 * Binds the homeadsandgiftlayout layout, a LinearLayout root, to 14 typed final fields, several of
 * which come in pairs such as adOne and adTwo or installButton and installButtonTwo. Both inflate
 * overloads end in bind. bind looks up all 14 children by id in a fixed order and builds the
 * binding only if every one is present; otherwise it throws a NullPointerException naming the
 * first absent id. The two RippleView fields are found by the same generic lookup as the framework
 * widgets.
 */
package com.galranex.galranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class HomeadsandgiftlayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adOne;

  @NonNull
  public final TextView adTwo;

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

  @NonNull
  public final RippleView installButton;

  @NonNull
  public final RippleView installButtonTwo;

  @NonNull
  public final RelativeLayout lvIconAdsOne;

  @NonNull
  public final RelativeLayout lvIconAdsTwo;

  @NonNull
  public final TextView textViewAdAppname;

  @NonNull
  public final TextView textViewAdAppnameTwo;

  /**
   * Fourteen positional arguments with runs of same-typed neighbours, such as the TextView pair
   * adOne and adTwo, mean an argument swap compiles silently; keep the order matching the field
   * list and the call at the end of bind.
   */
  private HomeadsandgiftlayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView adOne,
      @NonNull TextView adTwo, @NonNull LinearLayout appLovinIconAfter,
      @NonNull LinearLayout appLovinIconBefore, @NonNull TextView buttonAdsBefore,
      @NonNull TextView buttonAdsBeforeTwo, @NonNull ImageView imageViewAddIcon,
      @NonNull ImageView imageViewAddIconTwo, @NonNull RippleView installButton,
      @NonNull RippleView installButtonTwo, @NonNull RelativeLayout lvIconAdsOne,
      @NonNull RelativeLayout lvIconAdsTwo, @NonNull TextView textViewAdAppname,
      @NonNull TextView textViewAdAppnameTwo) {
    this.rootView = rootView;
    this.adOne = adOne;
    this.adTwo = adTwo;
    this.appLovinIconAfter = appLovinIconAfter;
    this.appLovinIconBefore = appLovinIconBefore;
    this.buttonAdsBefore = buttonAdsBefore;
    this.buttonAdsBeforeTwo = buttonAdsBeforeTwo;
    this.imageViewAddIcon = imageViewAddIcon;
    this.imageViewAddIconTwo = imageViewAddIconTwo;
    this.installButton = installButton;
    this.installButtonTwo = installButtonTwo;
    this.lvIconAdsOne = lvIconAdsOne;
    this.lvIconAdsTwo = lvIconAdsTwo;
    this.textViewAdAppname = textViewAdAppname;
    this.textViewAdAppnameTwo = textViewAdAppnameTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeadsandgiftlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeadsandgiftlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever attachToParent is, so that inflate returns the new LinearLayout
    // rather than the parent; the parent is used only to build layout params until addView below.
    View root = inflater.inflate(R.layout.homeadsandgiftlayout, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeadsandgiftlayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups stop at the first null, so if both ad_one and ad_two are absent, only ad_one is
      // reported.
      id = R.id.ad_one;
      TextView adOne = ViewBindings.findChildViewById(rootView, id);
      if (adOne == null) {
        break missingId;
      }

      id = R.id.ad_two;
      TextView adTwo = ViewBindings.findChildViewById(rootView, id);
      if (adTwo == null) {
        break missingId;
      }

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
      // The result is cast to RippleView; a view with this id of a different class fails with
      // ClassCastException rather than with the missing-view error.
      RippleView installButton = ViewBindings.findChildViewById(rootView, id);
      if (installButton == null) {
        break missingId;
      }

      id = R.id.install_buttonTwo;
      RippleView installButtonTwo = ViewBindings.findChildViewById(rootView, id);
      if (installButtonTwo == null) {
        break missingId;
      }

      id = R.id.lvIconAdsOne;
      RelativeLayout lvIconAdsOne = ViewBindings.findChildViewById(rootView, id);
      if (lvIconAdsOne == null) {
        break missingId;
      }

      id = R.id.lvIconAdsTwo;
      RelativeLayout lvIconAdsTwo = ViewBindings.findChildViewById(rootView, id);
      if (lvIconAdsTwo == null) {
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

      // The root is cast to LinearLayout only here, after all 14 lookups, so a root of another
      // type gets through the lookups and then fails with ClassCastException.
      return new HomeadsandgiftlayoutBinding((LinearLayout) rootView, adOne, adTwo,
          appLovinIconAfter, appLovinIconBefore, buttonAdsBefore, buttonAdsBeforeTwo,
          imageViewAddIcon, imageViewAddIconTwo, installButton, installButtonTwo, lvIconAdsOne,
          lvIconAdsTwo, textViewAdAppname, textViewAdAppnameTwo);
    }
    // getResourceName maps the stored id to a qualified name of the form package:id/entry, for
    // example one ending in id/lvIconAdsTwo, which becomes the text of the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
