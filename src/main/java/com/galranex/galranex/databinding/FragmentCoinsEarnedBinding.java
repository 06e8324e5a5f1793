/*
 * Gives typed access to thirteen id-bearing views of the fragment_coins_earned layout, plus a
 * bindable CoinsEarnedViewModel slot. Static factories inflate that layout or bind an existing
 * view inflated from it. Overloads without a component parameter pass DataBindingUtil's default
 * component, and every path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind keyed
 * by R.layout.fragment_coins_earned. View fields are set once in the constructor; the view model
 * is written only through the abstract setViewModel and read through getViewModel.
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

import com.galranex.galranex.R;
import com.galranex.galranex.utils.CountAnimationTextView;
import com.galranex.galranex.utils.RippleView;
import com.dalvatia.presentation.ui.coins_earned.CoinsEarnedViewModel;

public abstract class FragmentCoinsEarnedBinding extends ViewDataBinding {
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
  protected CoinsEarnedViewModel mViewModel;

  /**
   * Views are stored in declaration order. Three ImageViews and three TextViews share types, so a
   * swapped argument would compile yet wire the wrong view.
   */
  protected FragmentCoinsEarnedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnGet25now, ConstraintLayout cl2, CountAnimationTextView countAnimationTextView,
      CardView cvBlockCard, RippleView fbAds1, TextView header, ImageView headerCoin,
      ImageView ivCancel, ImageView ivCoin, LinearLayout llRs, FrameLayout nativeAdLayout,
      TextView tvCoins, TextView tvCoinsText) {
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
   * Abstract; getViewModel returns whatever the implementation writes to mViewModel.
   */
  public abstract void setViewModel(@Nullable CoinsEarnedViewModel viewModel);

  @Nullable
  public CoinsEarnedViewModel getViewModel() {
    // Returns null before any view model is set.
    return mViewModel;
  }

  @NonNull
  public static FragmentCoinsEarnedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCoinsEarnedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_coins_earned and builds the binding through the given component.
    return ViewDataBinding.<FragmentCoinsEarnedBinding>inflateInternal(inflater, R.layout.fragment_coins_earned, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCoinsEarnedBinding inflate(@NonNull LayoutInflater inflater) {
    // Unlike the three-argument form, no parent is involved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCoinsEarnedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout, with no parent and no attachment.
    return ViewDataBinding.<FragmentCoinsEarnedBinding>inflateInternal(inflater, R.layout.fragment_coins_earned, null, false, component);
  }

  public static FragmentCoinsEarnedBinding bind(@NonNull View view) {
    // The view must have been inflated from fragment_coins_earned, since the lookup is keyed by
    // that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCoinsEarnedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fixes the result type, assuming the binding built for this layout id is this class.
    return (FragmentCoinsEarnedBinding)bind(component, view, R.layout.fragment_coins_earned);
  }
}
