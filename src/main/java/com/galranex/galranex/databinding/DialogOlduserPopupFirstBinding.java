/*
 * Binds the dialog_olduser_popup_first layout to typed fields. The layout covers a contest image
 * with a loading ProgressBar, a text line and a know-more link, plus a close control, an ad area,
 * a native-ad FrameLayout and a video ripple. inflate creates the tree from the layout and gives
 * the root to bind. bind resolves twelve children by id in a fixed order and reuses the root for
 * the root field. The first id with no matching view aborts binding with a NullPointerException
 * naming that view, so a returned holder has every field set.
 */
package com.galranex.galranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galranex.galranex.R;
import com.galranex.galranex.utils.RippleView;

public final class DialogOlduserPopupFirstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Separate from ivClose: bind looks them up under two different ids, close_ripple and iv_close.
   */
  @NonNull
  public final RippleView closeRipple;

  @NonNull
  public final ImageView contestImage;

  @NonNull
  public final LinearLayout contestLayout;

  @NonNull
  public final TextView contextText;

  @NonNull
  public final LinearLayout inAppAds;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView knowMoreButton;

  @NonNull
  public final LinearLayout knowMoreLayout;

  /**
   * Distinct from knowMoreButton and knowMoreLayout; each of the three has its own id in bind.
   */
  @NonNull
  public final RippleView knowMoreRipple;

  @NonNull
  public final ProgressBar loaderImageContest;

  @NonNull
  public final FrameLayout nativeAdLayout;

  @NonNull
  public final RippleView rippleviewVideoAds;

  /**
   * Same object as rootView; bind casts the root to fill it after the twelve child lookups.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Private; reached only from bind once every lookup has returned a view.
   */
  private DialogOlduserPopupFirstBinding(@NonNull LinearLayout rootView,
      @NonNull RippleView closeRipple, @NonNull ImageView contestImage,
      @NonNull LinearLayout contestLayout, @NonNull TextView contextText,
      @NonNull LinearLayout inAppAds, @NonNull ImageView ivClose,
      @NonNull TextView knowMoreButton, @NonNull LinearLayout knowMoreLayout,
      @NonNull RippleView knowMoreRipple, @NonNull ProgressBar loaderImageContest,
      @NonNull FrameLayout nativeAdLayout, @NonNull RippleView rippleviewVideoAds,
      @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.closeRipple = closeRipple;
    this.contestImage = contestImage;
    this.contestLayout = contestLayout;
    this.contextText = contextText;
    this.inAppAds = inAppAds;
    this.ivClose = ivClose;
    this.knowMoreButton = knowMoreButton;
    this.knowMoreLayout = knowMoreLayout;
    this.knowMoreRipple = knowMoreRipple;
    this.loaderImageContest = loaderImageContest;
    this.nativeAdLayout = nativeAdLayout;
    this.rippleviewVideoAds = rippleviewVideoAds;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOlduserPopupFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and leaves the result unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOlduserPopupFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; the following lines add the root to parent
    // only when asked, and need a non-null parent then.
    View root = inflater.inflate(R.layout.dialog_olduser_popup_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOlduserPopupFirstBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups follow the constructor's argument order, and the first null ends the block. If
      // both close_ripple and native_ad_layout are absent, only close_ripple is reported.
      id = R.id.close_ripple;
      RippleView closeRipple = ViewBindings.findChildViewById(rootView, id);
      if (closeRipple == null) {
        break missingId;
      }

      id = R.id.contest_image;
      ImageView contestImage = ViewBindings.findChildViewById(rootView, id);
      if (contestImage == null) {
        break missingId;
      }

      id = R.id.contest_layout;
      LinearLayout contestLayout = ViewBindings.findChildViewById(rootView, id);
      if (contestLayout == null) {
        break missingId;
      }

      id = R.id.context_text;
      TextView contextText = ViewBindings.findChildViewById(rootView, id);
      if (contextText == null) {
        break missingId;
      }

      id = R.id.inAppAds;
      LinearLayout inAppAds = ViewBindings.findChildViewById(rootView, id);
      if (inAppAds == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.know_more_button;
      TextView knowMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (knowMoreButton == null) {
        break missingId;
      }

      id = R.id.know_more_layout;
      LinearLayout knowMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (knowMoreLayout == null) {
        break missingId;
      }

      id = R.id.know_more_ripple;
      RippleView knowMoreRipple = ViewBindings.findChildViewById(rootView, id);
      if (knowMoreRipple == null) {
        break missingId;
      }

      id = R.id.loader_image_contest;
      ProgressBar loaderImageContest = ViewBindings.findChildViewById(rootView, id);
      if (loaderImageContest == null) {
        break missingId;
      }

      id = R.id.native_ad_layout;
      FrameLayout nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayout == null) {
        break missingId;
      }

      id = R.id.rippleviewVideoAds;
      RippleView rippleviewVideoAds = ViewBindings.findChildViewById(rootView, id);
      if (rippleviewVideoAds == null) {
        break missingId;
      }

      // The cast happens after all twelve children were found; a root that is not a LinearLayout
      // throws ClassCastException here instead of the missing-view exception.
      LinearLayout root = (LinearLayout) rootView;

      return new DialogOlduserPopupFirstBinding((LinearLayout) rootView, closeRipple, contestImage,
          contestLayout, contextText, inAppAds, ivClose, knowMoreButton, knowMoreLayout,
          knowMoreRipple, loaderImageContest, nativeAdLayout, rippleviewVideoAds, root);
    }
    // id keeps the last assigned value. For example, a missing loader_image_contest leaves id on
    // that view, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
