package com.galranex.galranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvatia.presentation.ui.new_user_task.NewUserTaskViewModel;
import com.galranex.galranex.R;

/**
 * Abstract binding for R.layout.fragment_new_user_task: its views with ids and a bindable view model.
 */
public abstract class FragmentNewUserTaskBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDontClose;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final Button btnYesClose;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvIf;

  @NonNull
  public final TextView tvPendingtask;

  @NonNull
  public final TextView tvRemainingTask;

  @NonNull
  public final TextView tvTotalTask;

  /**
   * Null until setViewModel is called. getViewModel returns it unchanged, null included.
   */
  @Bindable
  protected NewUserTaskViewModel mViewModel;

  protected FragmentNewUserTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDontClose, TextView btnOk, Button btnYesClose, ConstraintLayout cl1, ConstraintLayout cl2, ImageView ivClose, TextView tvAmount, TextView tvIf, TextView tvPendingtask, TextView tvRemainingTask, TextView tvTotalTask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDontClose = btnDontClose;
    this.btnOk = btnOk;
    this.btnYesClose = btnYesClose;
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.ivClose = ivClose;
    this.tvAmount = tvAmount;
    this.tvIf = tvIf;
    this.tvPendingtask = tvPendingtask;
    this.tvRemainingTask = tvRemainingTask;
    this.tvTotalTask = tvTotalTask;
  }

  public abstract void setViewModel(@Nullable NewUserTaskViewModel viewModel);

  @Nullable
  public NewUserTaskViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNewUserTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewUserTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewUserTaskBinding>inflateInternal(inflater, R.layout.fragment_new_user_task, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewUserTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewUserTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewUserTaskBinding>inflateInternal(inflater, R.layout.fragment_new_user_task, null, false, component);
  }

  public static FragmentNewUserTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewUserTaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNewUserTaskBinding)bind(component, view, R.layout.fragment_new_user_task);
  }
}
