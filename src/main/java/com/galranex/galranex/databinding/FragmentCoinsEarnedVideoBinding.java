/*
 * Declares the typed view holder for the coins-earned video layout. It has thirteen final view
 * references, filled once through the constructor, plus a bindable view model whose setter each
 * concrete subclass supplies. Every static factory ends in the data binding library, either
 * inflating fragment_coins_earned_video or binding a view that is already inflated. The overloads
 * without a component pass DataBindingUtil's default component along. Callers use the returned
 * instance to reach views by field and to attach the view model.
 */
package com.galranex.galranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galranex.galranex.utils.CountAnimationTextView;
import com.galranex.galranex.utils.RippleView;
import com.dalvatia.presentation.ui.coins_earned_video.CoinsEarnedVideoViewModel;

public abstract class FragmentCoinsEarnedVideoBinding extends ViewDataBinding {

  @NonNull
  public final Button btnGet25now;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final CountAnimationTextView countAnimationTextView;

  @NonNull
  public final CardView cvBlockCard;

  @NonNull
  public final RippleView fbAds1;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView headerCoin;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final LinearLayout llRs;

  @NonNull
  public final FrameLayout nativeAdLayout;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvCoinsText;

  @Bindable
  protected CoinsEarnedVideoViewModel mViewModel;

  /**
   * The parameter order is fixed by the subclass's super call, which picks views by array slot.
   * Swapping two parameters of the same type, such as header and tvCoins, would still compile but
   * would wire the wrong views.
   */
  protected FragmentCoinsEarnedVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnGet25now, ConstraintLayout cl2,
      CountAnimationTextView countAnimationTextView, CardView cvBlockCard, RippleView fbAds1,
      TextView header, ImageView headerCoin, ImageView ivCancel, ImageView ivCoin,
      LinearLayout llRs, FrameLayout nativeAdLayout, TextView tvCoins, TextView tvCoinsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGet25now = btnGet25now;
    this.cl2 = cl2;
    this.countAnimationTextView = countAnimationTextView;
    this.cvBlockCard = cvBlockCard;
    this.fbAds1 = fbAds1;
    this.header = header;
    this.headerCoin = headerCoin;
    this.ivCancel = ivCancel;
    this.ivCoin = ivCoin;
    this.llRs = llRs;
    this.nativeAdLayout = nativeAdLayout;
    this.tvCoins = tvCoins;
    this.tvCoinsText = tvCoinsText;
  }

  /**
   * Left abstract so the concrete binding decides how the value is stored and whether a rebind
   * follows.
   */
  public abstract void setViewModel(@Nullable CoinsEarnedVideoViewModel viewModel);

  @Nullable
  public CoinsEarnedVideoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCoinsEarnedVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root. The component is the
    // default one from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentCoinsEarnedVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding the library builds for
    // it. The explicit type argument types the result.
    return ViewDataBinding.<FragmentCoinsEarnedVideoBinding>inflateInternal(inflater, com.galranex.galranex.R.layout.fragment_coins_earned_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCoinsEarnedVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentCoinsEarnedVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated detached and no parent's layout params are
    // applied to its root.
    return ViewDataBinding.<FragmentCoinsEarnedVideoBinding>inflateInternal(inflater, com.galranex.galranex.R.layout.fragment_coins_earned_video, null, false, component);
  }

  @NonNull
  public static FragmentCoinsEarnedVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentCoinsEarnedVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_coins_earned_video. The layout id is
    // passed so the library can choose the binding for that layout.
    return (FragmentCoinsEarnedVideoBinding)bind(component, view, com.galranex.galranex.R.layout.fragment_coins_earned_video);
  }
}
