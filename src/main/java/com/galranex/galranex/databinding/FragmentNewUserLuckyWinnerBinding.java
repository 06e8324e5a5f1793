package com.galranex.galranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.galranex.galranex.R;
import com.galranex.galranex.new_user_module.lucky_winner.NewUserLuckyWinnerViewModel;

/**
 * Abstract binding for R.layout.fragment_new_user_lucky_winner: its views with ids and a bindable view model.
 */
public abstract class FragmentNewUserLuckyWinnerBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final Button btnWinMore;

  @NonNull
  public final ConstraintLayout clCoinWon;

  @NonNull
  public final ConstraintLayout clOops;

  @NonNull
  public final ConstraintLayout clRsWon;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvRsAmount;

  /**
   * Null until setViewModel is called. getViewModel returns it unchanged, null included.
   */
  @Bindable
  protected NewUserLuckyWinnerViewModel mViewModel;

  protected FragmentNewUserLuckyWinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, Button btnWinMore, ConstraintLayout clCoinWon, ConstraintLayout clOops, ConstraintLayout clRsWon, TextView tvCoins, TextView tvRsAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.btnWinMore = btnWinMore;
    this.clCoinWon = clCoinWon;
    this.clOops = clOops;
    this.clRsWon = clRsWon;
    this.tvCoins = tvCoins;
    this.tvRsAmount = tvRsAmount;
  }

  public abstract void setViewModel(@Nullable NewUserLuckyWinnerViewModel viewModel);

  @Nullable
  public NewUserLuckyWinnerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNewUserLuckyWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewUserLuckyWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewUserLuckyWinnerBinding>inflateInternal(inflater, R.layout.fragment_new_user_lucky_winner, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewUserLuckyWinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewUserLuckyWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewUserLuckyWinnerBinding>inflateInternal(inflater, R.layout.fragment_new_user_lucky_winner, null, false, component);
  }

  public static FragmentNewUserLuckyWinnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewUserLuckyWinnerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNewUserLuckyWinnerBinding)bind(component, view, R.layout.fragment_new_user_lucky_winner);
  }
}
