package com.galranex.galranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvatia.presentation.ui.survey_cases.SurveyCasesViewModel;
import com.galranex.galranex.R;

/**
 * Abstract binding for R.layout.fragment_survey_cases: its views with ids and a bindable view model.
 */
public abstract class FragmentSurveyCasesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llSurveyDisqualify;

  @NonNull
  public final LinearLayout llSurveyPending;

  @NonNull
  public final LinearLayout llSurveyVerifying;

  /**
   * Null until setViewModel is called. getViewModel returns it unchanged, null included.
   */
  @Bindable
  protected SurveyCasesViewModel mViewModel;

  protected FragmentSurveyCasesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, LinearLayout llSurveyDisqualify, LinearLayout llSurveyPending, LinearLayout llSurveyVerifying) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llSurveyDisqualify = llSurveyDisqualify;
    this.llSurveyPending = llSurveyPending;
    this.llSurveyVerifying = llSurveyVerifying;
  }

  public abstract void setViewModel(@Nullable SurveyCasesViewModel viewModel);

  @Nullable
  public SurveyCasesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSurveyCasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSurveyCasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSurveyCasesBinding>inflateInternal(inflater, R.layout.fragment_survey_cases, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSurveyCasesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSurveyCasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSurveyCasesBinding>inflateInternal(inflater, R.layout.fragment_survey_cases, null, false, component);
  }

  public static FragmentSurveyCasesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSurveyCasesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSurveyCasesBinding)bind(component, view, R.layout.fragment_survey_cases);
  }
}
