package com.galranex.galranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvatia.presentation.ui.no_survey.NoSurveyViewModel;
import com.galranex.galranex.R;

/**
 * Abstract binding for R.layout.fragment_no_survey: its views with ids and a bindable view model.
 */
public abstract class FragmentNoSurveyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ConstraintLayout mainLayout;

  /**
   * Null until setViewModel is called. getViewModel returns it unchanged, null included.
   */
  @Bindable
  protected NoSurveyViewModel mViewModel;

  protected FragmentNoSurveyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivHeader, ConstraintLayout mainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivHeader = ivHeader;
    this.mainLayout = mainLayout;
  }

  public abstract void setViewModel(@Nullable NoSurveyViewModel viewModel);

  @Nullable
  public NoSurveyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNoSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNoSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNoSurveyBinding>inflateInternal(inflater, R.layout.fragment_no_survey, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNoSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNoSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNoSurveyBinding>inflateInternal(inflater, R.layout.fragment_no_survey, null, false, component);
  }

  public static FragmentNoSurveyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNoSurveyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNoSurveyBinding)bind(component, view, R.layout.fragment_no_survey);
  }
}
