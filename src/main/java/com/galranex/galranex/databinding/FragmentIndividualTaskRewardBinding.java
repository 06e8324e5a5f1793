package com.galranex.galranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalvatia.presentation.ui.new_user_task_completed.individual_task.IndividualTaskRewardViewModel;
import com.galranex.galranex.R;

/**
 * Abstract binding for R.layout.fragment_individual_task_reward: its views with ids and a bindable view model.
 */
public abstract class FragmentIndividualTaskRewardBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final Button btnTryNewApp;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvPending;

  /**
   * Null until setViewModel is called. getViewModel returns it unchanged, null included.
   */
  @Bindable
  protected IndividualTaskRewardViewModel mViewModel;

  protected FragmentIndividualTaskRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, Button btnTryNewApp, ImageView ivClose, TextView tvAmount, TextView tvCoins, TextView tvPending) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.btnTryNewApp = btnTryNewApp;
    this.ivClose = ivClose;
    this.tvAmount = tvAmount;
    this.tvCoins = tvCoins;
    this.tvPending = tvPending;
  }

  public abstract void setViewModel(@Nullable IndividualTaskRewardViewModel viewModel);

  @Nullable
  public IndividualTaskRewardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentIndividualTaskRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIndividualTaskRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentIndividualTaskRewardBinding>inflateInternal(inflater, R.layout.fragment_individual_task_reward, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIndividualTaskRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIndividualTaskRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentIndividualTaskRewardBinding>inflateInternal(inflater, R.layout.fragment_individual_task_reward, null, false, component);
  }

  public static FragmentIndividualTaskRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIndividualTaskRewardBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentIndividualTaskRewardBinding)bind(component, view, R.layout.fragment_individual_task_reward);
  }
}
