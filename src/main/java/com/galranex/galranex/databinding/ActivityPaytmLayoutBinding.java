/*
 * Binds the activity_paytm_layout screen, whose top view is a RelativeLayout, to typed references
 * for twenty-two child views plus the root itself. inflate builds the view tree from the layout
 * resource and hands it to bind. bind looks each child up by resource id in a fixed order and
 * either builds an instance holding all of them or throws, so an instance that callers get back
 * has no null field. Callers read the public final fields and use getRoot() as the view to
 * display.
 */
package com.galranex.galranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mbridge.msdk.out.MBBannerView;
import com.galranex.galranex.R;

public final class ActivityPaytmLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below holds the child that bind found under the matching R.id name, e.g.
   * amountProvider under R.id.amount_provider; all are final and set once, in the constructor.
   */
  @NonNull
  public final ProgressBar PayTmProgressbar;

  @NonNull
  public final TextView amount;

  @NonNull
  public final Spinner amountProvider;

  @NonNull
  public final LinearLayout appLovinBanner;

  @NonNull
  public final ConstraintLayout confirmRipple;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final LinearLayout convenienceLayout;

  @NonNull
  public final TextView convenienceTxt;

  @NonNull
  public final FrameLayout frameOne;

  @NonNull
  public final TextView goBackText;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivPaytm;

  @NonNull
  public final ImageView ivTBIcon;

  @NonNull
  public final LinearLayout llAds;

  @NonNull
  public final MBBannerView mbBannerView;

  @NonNull
  public final TextView mobileNoEdittext;

  @NonNull
  public final LinearLayout pleaseSelectText;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ScrollView scrollView1;

  @NonNull
  public final ImageView searchBtn;

  @NonNull
  public final LinearLayout selectAmountLayout;

  @NonNull
  public final LinearLayout topBandLayout;

  @NonNull
  public final View viewLine;

  /**
   * Private, so bind is the only way to get an instance; arguments are positional, and adding a
   * view means matching edits to the field list, this signature, a lookup in bind and the call at
   * the end of bind.
   */
  private ActivityPaytmLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar PayTmProgressbar, @NonNull TextView amount,
      @NonNull Spinner amountProvider, @NonNull LinearLayout appLovinBanner,
      @NonNull ConstraintLayout confirmRipple, @NonNull TextView confirmText,
      @NonNull LinearLayout convenienceLayout, @NonNull TextView convenienceTxt,
      @NonNull FrameLayout frameOne, @NonNull TextView goBackText, @NonNull ImageView ivArrow,
      @NonNull ImageView ivPaytm, @NonNull ImageView ivTBIcon, @NonNull LinearLayout llAds,
      @NonNull MBBannerView mbBannerView, @NonNull TextView mobileNoEdittext,
      @NonNull LinearLayout pleaseSelectText, @NonNull RelativeLayout root,
      @NonNull ScrollView scrollView1, @NonNull ImageView searchBtn,
      @NonNull LinearLayout selectAmountLayout, @NonNull LinearLayout topBandLayout,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.PayTmProgressbar = PayTmProgressbar;
    this.amount = amount;
    this.amountProvider = amountProvider;
    this.appLovinBanner = appLovinBanner;
    this.confirmRipple = confirmRipple;
    this.confirmText = confirmText;
    this.convenienceLayout = convenienceLayout;
    this.convenienceTxt = convenienceTxt;
    this.frameOne = frameOne;
    this.goBackText = goBackText;
    this.ivArrow = ivArrow;
    this.ivPaytm = ivPaytm;
    this.ivTBIcon = ivTBIcon;
    this.llAds = llAds;
    this.mbBannerView = mbBannerView;
    this.mobileNoEdittext = mobileNoEdittext;
    this.pleaseSelectText = pleaseSelectText;
    this.root = root;
    this.scrollView1 = scrollView1;
    this.searchBtn = searchBtn;
    this.selectAmountLayout = selectAmountLayout;
    this.topBandLayout = topBandLayout;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows ViewBinding's View return type to the RelativeLayout that bind cast.
    return rootView;
  }

  @NonNull
  public static ActivityPaytmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaytmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below; the parent here only supplies layout params
    // for the root, and bind runs on the same root either way.
    View root = inflater.inflate(R.layout.activity_paytm_layout, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView, so a parent
    // is required whenever attaching is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaytmLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.PayTmProgressbar;
      // findChildViewById searches the descendants of rootView, not rootView itself, which is why
      // the top view is cast further down instead of looked up.
      ProgressBar PayTmProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (PayTmProgressbar == null) {
        break missingId;
      }

      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amount_provider;
      Spinner amountProvider = ViewBindings.findChildViewById(rootView, id);
      if (amountProvider == null) {
        break missingId;
      }

      id = R.id.app_lovin_banner;
      LinearLayout appLovinBanner = ViewBindings.findChildViewById(rootView, id);
      if (appLovinBanner == null) {
        break missingId;
      }

      id = R.id.confirm_ripple;
      ConstraintLayout confirmRipple = ViewBindings.findChildViewById(rootView, id);
      if (confirmRipple == null) {
        break missingId;
      }

      id = R.id.confirm_text;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.convenience_layout;
      LinearLayout convenienceLayout = ViewBindings.findChildViewById(rootView, id);
      if (convenienceLayout == null) {
        break missingId;
      }

      id = R.id.convenience_txt;
      TextView convenienceTxt = ViewBindings.findChildViewById(rootView, id);
      if (convenienceTxt == null) {
        break missingId;
      }

      id = R.id.frame_one;
      FrameLayout frameOne = ViewBindings.findChildViewById(rootView, id);
      if (frameOne == null) {
        break missingId;
      }

      id = R.id.go_back_text;
      TextView goBackText = ViewBindings.findChildViewById(rootView, id);
      if (goBackText == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivPaytm;
      ImageView ivPaytm = ViewBindings.findChildViewById(rootView, id);
      if (ivPaytm == null) {
        break missingId;
      }

      id = R.id.ivTBIcon;
      ImageView ivTBIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTBIcon == null) {
        break missingId;
      }

      id = R.id.ll_ads;
      LinearLayout llAds = ViewBindings.findChildViewById(rootView, id);
      if (llAds == null) {
        break missingId;
      }

      id = R.id.mb_banner_view;
      MBBannerView mbBannerView = ViewBindings.findChildViewById(rootView, id);
      if (mbBannerView == null) {
        break missingId;
      }

      id = R.id.mobile_no_edittext;
      TextView mobileNoEdittext = ViewBindings.findChildViewById(rootView, id);
      if (mobileNoEdittext == null) {
        break missingId;
      }

      id = R.id.please_select_text;
      LinearLayout pleaseSelectText = ViewBindings.findChildViewById(rootView, id);
      if (pleaseSelectText == null) {
        break missingId;
      }

      // The top view is cast, not searched for; a top view that is not a RelativeLayout throws
      // ClassCastException here, after the first seventeen lookups have already succeeded.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.scrollView1;
      ScrollView scrollView1 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView1 == null) {
        break missingId;
      }

      id = R.id.searchBtn;
      ImageView searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.select_amount_layout;
      LinearLayout selectAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectAmountLayout == null) {
        break missingId;
      }

      id = R.id.top_band_layout;
      LinearLayout topBandLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBandLayout == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; rootView is cast again for the private field,
      // so it and root hold one object.
      return new ActivityPaytmLayoutBinding((RelativeLayout) rootView, PayTmProgressbar, amount,
          amountProvider, appLovinBanner, confirmRipple, confirmText, convenienceLayout,
          convenienceTxt, frameOne, goBackText, ivArrow, ivPaytm, ivTBIcon, llAds, mbBannerView,
          mobileNoEdittext, pleaseSelectText, root, scrollView1, searchBtn, selectAmountLayout,
          topBandLayout, viewLine);
    }
    // Converts the numeric id left by the failed check into its resource name, e.g. one ending in
    // id/amount_provider, so the message tells which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so code catching that type also sees missing-view failures.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
