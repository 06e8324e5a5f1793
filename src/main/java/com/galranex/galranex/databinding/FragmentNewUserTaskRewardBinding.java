package com.galranex.galranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.dalvatia.presentation.ui.new_user_task_completed.NewUserTaskRewardViewModel;
import com.galranex.galranex.R;

/**
 * Abstract binding for R.layout.fragment_new_user_task_reward: its views with ids and a bindable view model.
 */
public abstract class FragmentNewUserTaskRewardBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final Button btRetry;

  @NonNull
  public final Button btnEarnMore;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ProgressBar pbMain;

  @NonNull
  public final LinearLayout requestError;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvPaytmNo;

  @NonNull
  public final TextView tvTransectionId;

  /**
   * Null until setViewModel is called. getViewModel returns it unchanged, null included.
   */
  @Bindable
  protected NewUserTaskRewardViewModel mViewModel;

  protected FragmentNewUserTaskRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, Button btRetry, Button btnEarnMore, ConstraintLayout clMain, ProgressBar pbMain, LinearLayout requestError, TextView tvAmount, TextView tvPaytmNo, TextView tvTransectionId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.btRetry = btRetry;
    this.btnEarnMore = btnEarnMore;
    this.clMain = clMain;
    this.pbMain = pbMain;
    this.requestError = requestError;
    this.tvAmount = tvAmount;
    this.tvPaytmNo = tvPaytmNo;
    this.tvTransectionId = tvTransectionId;
  }

  public abstract void setViewModel(@Nullable NewUserTaskRewardViewModel viewModel);

  @Nullable
  public NewUserTaskRewardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNewUserTaskRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewUserTaskRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewUserTaskRewardBinding>inflateInternal(inflater, R.layout.fragment_new_user_task_reward, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewUserTaskRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewUserTaskRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewUserTaskRewardBinding>inflateInternal(inflater, R.layout.fragment_new_user_task_reward, null, false, component);
  }

  public static FragmentNewUserTaskRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewUserTaskRewardBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNewUserTaskRewardBinding)bind(component, view, R.layout.fragment_new_user_task_reward);
  }
}
