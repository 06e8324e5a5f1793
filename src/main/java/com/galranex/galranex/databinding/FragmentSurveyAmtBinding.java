package com.galranex.galranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvatia.presentation.ui.survey_amt_add.SurveyEarnViewModel;
import com.galranex.galranex.R;

/**
 * Abstract binding for R.layout.fragment_survey_amt: its views with ids and a bindable view model.
 */
public abstract class FragmentSurveyAmtBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvAmount;

  /**
   * Null until setViewModel is called. getViewModel returns it unchanged, null included.
   */
  @Bindable
  protected SurveyEarnViewModel mViewModel;

  protected FragmentSurveyAmtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, TextView tvAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvAmount = tvAmount;
  }

  public abstract void setViewModel(@Nullable SurveyEarnViewModel viewModel);

  @Nullable
  public SurveyEarnViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSurveyAmtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSurveyAmtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSurveyAmtBinding>inflateInternal(inflater, R.layout.fragment_survey_amt, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSurveyAmtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSurveyAmtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSurveyAmtBinding>inflateInternal(inflater, R.layout.fragment_survey_amt, null, false, component);
  }

  public static FragmentSurveyAmtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSurveyAmtBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSurveyAmtBinding)bind(component, view, R.layout.fragment_survey_amt);
  }
}
