/*
 * Binds the fragment_wallet layout, whose root is a ScrollView, to 28 typed final fields covering
 * text views, image views, linear layouts, a progress bar, a frame layout and a BannerViewPager.
 * inflate produces the view tree and passes it to bind, which resolves 27 of the fields by id
 * under the root and sets the remaining one, scrollView1, to the root itself. The lookups run in a
 * fixed order and stop at the first absent id, which is reported by name in a
 * NullPointerException. Only a complete set reaches the private constructor, so every field of a
 * returned binding is non-null.
 */
package com.galranex.galranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galranex.galranex.R;
import com.galranex.galranex.custom.BannerViewPager;

/**
 * All fields are final, so a binding keeps pointing at the views it was built with; binding a new
 * tree needs a new call to bind or inflate.
 */
public final class FragmentWalletBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ProgressBar ProgressbarBucks;

  @NonNull
  public final TextView amountSec;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView cashConvertedHindi;

  @NonNull
  public final TextView earnHistory;

  @NonNull
  public final TextView helpPage;

  @NonNull
  public final LinearLayout iconOne;

  @NonNull
  public final LinearLayout iconThree;

  @NonNull
  public final LinearLayout iconTwo;

  @NonNull
  public final TextView incomeHistorySec;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivThree;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final ImageView ivfan;

  @NonNull
  public final LinearLayout layoutDot;

  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llWalletCard;

  @NonNull
  public final FrameLayout nativeAdLayout;

  @NonNull
  public final TextView newBalText;

  @NonNull
  public final TextView rippleViewGetFreepaytmCash;

  /**
   * scrollView1 is not a separate child: bind assigns it the root, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final ScrollView scrollView1;

  @NonNull
  public final TextView transactionHistory;

  @NonNull
  public final TextView urCoinBal;

  @NonNull
  public final BannerViewPager viewPager;

  @NonNull
  public final TextView withdrawSec;

  @NonNull
  public final TextView withdrawalHistorySec;

  @NonNull
  public final TextView yourIncome;

  /**
   * Arguments are positional and many share the type TextView, so swapping two of them still
   * compiles but wires a field to the wrong view; the order must match the call at the end of
   * bind.
   */
  private FragmentWalletBinding(@NonNull ScrollView rootView,
      @NonNull ProgressBar ProgressbarBucks, @NonNull TextView amountSec,
      @NonNull TextView amountText, @NonNull TextView cashConvertedHindi,
      @NonNull TextView earnHistory, @NonNull TextView helpPage, @NonNull LinearLayout iconOne,
      @NonNull LinearLayout iconThree, @NonNull LinearLayout iconTwo,
      @NonNull TextView incomeHistorySec, @NonNull ImageView ivOne, @NonNull ImageView ivThree,
      @NonNull ImageView ivTwo, @NonNull ImageView ivfan, @NonNull LinearLayout layoutDot,
      @NonNull LinearLayout llBanner, @NonNull LinearLayout llOne,
      @NonNull LinearLayout llWalletCard, @NonNull FrameLayout nativeAdLayout,
      @NonNull TextView newBalText, @NonNull TextView rippleViewGetFreepaytmCash,
      @NonNull ScrollView scrollView1, @NonNull TextView transactionHistory,
      @NonNull TextView urCoinBal, @NonNull BannerViewPager viewPager,
      @NonNull TextView withdrawSec, @NonNull TextView withdrawalHistorySec,
      @NonNull TextView yourIncome) {
    this.rootView = rootView;
    this.ProgressbarBucks = ProgressbarBucks;
    this.amountSec = amountSec;
    this.amountText = amountText;
    this.cashConvertedHindi = cashConvertedHindi;
    this.earnHistory = earnHistory;
    this.helpPage = helpPage;
    this.iconOne = iconOne;
    this.iconThree = iconThree;
    this.iconTwo = iconTwo;
    this.incomeHistorySec = incomeHistorySec;
    this.ivOne = ivOne;
    this.ivThree = ivThree;
    this.ivTwo = ivTwo;
    this.ivfan = ivfan;
    this.layoutDot = layoutDot;
    this.llBanner = llBanner;
    this.llOne = llOne;
    this.llWalletCard = llWalletCard;
    this.nativeAdLayout = nativeAdLayout;
    this.newBalText = newBalText;
    this.rippleViewGetFreepaytmCash = rippleViewGetFreepaytmCash;
    this.scrollView1 = scrollView1;
    this.transactionHistory = transactionHistory;
    this.urCoinBal = urCoinBal;
    this.viewPager = viewPager;
    this.withdrawSec = withdrawSec;
    this.withdrawalHistorySec = withdrawalHistorySec;
    this.yourIncome = yourIncome;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, the parent only supplies layout params for the ScrollView root. Passing false
    // keeps the returned value the root itself, which bind needs, because inflating with
    // attachToRoot true would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_wallet, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      // This is the first id in the fixed lookup order; if the layout lacks it, the method stops
      // here and reports it without looking at the remaining 26.
      id = R.id.ProgressbarBucks;
      ProgressBar ProgressbarBucks = ViewBindings.findChildViewById(rootView, id);
      if (ProgressbarBucks == null) {
        break missingId;
      }

      id = R.id.amount_sec;
      TextView amountSec = ViewBindings.findChildViewById(rootView, id);
      if (amountSec == null) {
        break missingId;
      }

      id = R.id.amount_text;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.cash_converted_hindi;
      TextView cashConvertedHindi = ViewBindings.findChildViewById(rootView, id);
      if (cashConvertedHindi == null) {
        break missingId;
      }

      id = R.id.earn_history;
      TextView earnHistory = ViewBindings.findChildViewById(rootView, id);
      if (earnHistory == null) {
        break missingId;
      }

      id = R.id.helpPage;
      TextView helpPage = ViewBindings.findChildViewById(rootView, id);
      if (helpPage == null) {
        break missingId;
      }

      id = R.id.icon_one;
      LinearLayout iconOne = ViewBindings.findChildViewById(rootView, id);
      if (iconOne == null) {
        break missingId;
      }

      id = R.id.icon_three;
      LinearLayout iconThree = ViewBindings.findChildViewById(rootView, id);
      if (iconThree == null) {
        break missingId;
      }

      id = R.id.icon_two;
      LinearLayout iconTwo = ViewBindings.findChildViewById(rootView, id);
      if (iconTwo == null) {
        break missingId;
      }

      id = R.id.income_history_sec;
      TextView incomeHistorySec = ViewBindings.findChildViewById(rootView, id);
      if (incomeHistorySec == null) {
        break missingId;
      }

      id = R.id.iv_one;
      ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.iv_three;
      ImageView ivThree = ViewBindings.findChildViewById(rootView, id);
      if (ivThree == null) {
        break missingId;
      }

      id = R.id.iv_two;
      ImageView ivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }

      id = R.id.ivfan;
      ImageView ivfan = ViewBindings.findChildViewById(rootView, id);
      if (ivfan == null) {
        break missingId;
      }

      id = R.id.layout_dot;
      LinearLayout layoutDot = ViewBindings.findChildViewById(rootView, id);
      if (layoutDot == null) {
        break missingId;
      }

      id = R.id.ll_banner;
      LinearLayout llBanner = ViewBindings.findChildViewById(rootView, id);
      if (llBanner == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.llWalletCard;
      LinearLayout llWalletCard = ViewBindings.findChildViewById(rootView, id);
      if (llWalletCard == null) {
        break missingId;
      }

      // The id name native_ad_layout is also resolved by FragmentTopGamesBinding, but this lookup
      // searches only under this rootView, so it returns the wallet tree's view.
      id = R.id.native_ad_layout;
      FrameLayout nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayout == null) {
        break missingId;
      }

      id = R.id.new_bal_text;
      TextView newBalText = ViewBindings.findChildViewById(rootView, id);
      if (newBalText == null) {
        break missingId;
      }

      id = R.id.rippleViewGetFreepaytmCash;
      TextView rippleViewGetFreepaytmCash = ViewBindings.findChildViewById(rootView, id);
      if (rippleViewGetFreepaytmCash == null) {
        break missingId;
      }

      // Taken from the root by cast instead of by id, so this step can never trigger the
      // missing-view path. It also runs after the earlier lookups, so a root that is not a
      // ScrollView fails with ClassCastException only once those 21 views have been found.
      ScrollView scrollView1 = (ScrollView) rootView;

      id = R.id.transaction_history;
      TextView transactionHistory = ViewBindings.findChildViewById(rootView, id);
      if (transactionHistory == null) {
        break missingId;
      }

      id = R.id.ur_coin_bal;
      TextView urCoinBal = ViewBindings.findChildViewById(rootView, id);
      if (urCoinBal == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // findChildViewById is generic and its result is cast to the declared type, so a view with
      // this id of another class fails with ClassCastException instead of the missing-view error.
      BannerViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.withdraw_sec;
      TextView withdrawSec = ViewBindings.findChildViewById(rootView, id);
      if (withdrawSec == null) {
        break missingId;
      }

      id = R.id.withdrawal_history_sec;
      TextView withdrawalHistorySec = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalHistorySec == null) {
        break missingId;
      }

      // This is the last lookup; getting past it means every required id was found.
      id = R.id.yourIncome;
      TextView yourIncome = ViewBindings.findChildViewById(rootView, id);
      if (yourIncome == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeeded. The root is cast to ScrollView again for
      // rootView, so rootView and scrollView1 end up as the same instance.
      return new FragmentWalletBinding((ScrollView) rootView, ProgressbarBucks, amountSec,
          amountText, cashConvertedHindi, earnHistory, helpPage, iconOne, iconThree, iconTwo,
          incomeHistorySec, ivOne, ivThree, ivTwo, ivfan, layoutDot, llBanner, llOne, llWalletCard,
          nativeAdLayout, newBalText, rippleViewGetFreepaytmCash, scrollView1, transactionHistory,
          urCoinBal, viewPager, withdrawSec, withdrawalHistorySec, yourIncome);
    }
    // id holds the id of the lookup that broke out, for example R.id.ll_banner if that were the
    // first absent view, so the message names exactly one view even when several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
