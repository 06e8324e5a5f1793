package com.galranex.galranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galranex.galranex.R;
import com.galranex.galranex.quizz.leave_quizz.LeaveQuizzViewModel;

/**
 * Abstract binding for R.layout.leave_quizz_sheet_fragment: its views with ids and a bindable view model.
 */
public abstract class LeaveQuizzSheetFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDontExit;

  @NonNull
  public final Button btnExit;

  /**
   * Null until setViewModel is called. getViewModel returns it unchanged, null included.
   */
  @Bindable
  protected LeaveQuizzViewModel mViewModel;

  protected LeaveQuizzSheetFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDontExit, Button btnExit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDontExit = btnDontExit;
    this.btnExit = btnExit;
  }

  public abstract void setViewModel(@Nullable LeaveQuizzViewModel viewModel);

  @Nullable
  public LeaveQuizzViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LeaveQuizzSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LeaveQuizzSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LeaveQuizzSheetFragmentBinding>inflateInternal(inflater, R.layout.leave_quizz_sheet_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LeaveQuizzSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LeaveQuizzSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LeaveQuizzSheetFragmentBinding>inflateInternal(inflater, R.layout.leave_quizz_sheet_fragment, null, false, component);
  }

  public static LeaveQuizzSheetFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LeaveQuizzSheetFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (LeaveQuizzSheetFragmentBinding)bind(component, view, R.layout.leave_quizz_sheet_fragment);
  }
}
