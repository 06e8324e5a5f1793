package com.galranex.galranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalvatia.presentation.ui.referral_winners.ReferralWinnersViewModel;
import com.galranex.galranex.R;

/**
 * Abstract binding for R.layout.fragment_referral_winners: its views with ids and a bindable view model.
 */
public abstract class FragmentReferralWinnersBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final Button btRetry;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ProgressBar pbMain;

  @NonNull
  public final LinearLayout requestError;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final WebView tvSubHeading;

  /**
   * Null until setViewModel is called. getViewModel returns it unchanged, null included.
   */
  @Bindable
  protected ReferralWinnersViewModel mViewModel;

  protected FragmentReferralWinnersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, Button btRetry, ConstraintLayout clMain, ImageView ivClose, ProgressBar pbMain, LinearLayout requestError, TextView tvHeading, WebView tvSubHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.btRetry = btRetry;
    this.clMain = clMain;
    this.ivClose = ivClose;
    this.pbMain = pbMain;
    this.requestError = requestError;
    this.tvHeading = tvHeading;
    this.tvSubHeading = tvSubHeading;
  }

  public abstract void setViewModel(@Nullable ReferralWinnersViewModel viewModel);

  @Nullable
  public ReferralWinnersViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentReferralWinnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReferralWinnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReferralWinnersBinding>inflateInternal(inflater, R.layout.fragment_referral_winners, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReferralWinnersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReferralWinnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReferralWinnersBinding>inflateInternal(inflater, R.layout.fragment_referral_winners, null, false, component);
  }

  public static FragmentReferralWinnersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReferralWinnersBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentReferralWinnersBinding)bind(component, view, R.layout.fragment_referral_winners);
  }
}
