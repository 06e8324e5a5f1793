package com.galranex.galranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvatia.presentation.ui.survey_available.SurveyAvlViewModel;
import com.galranex.galranex.R;

/**
 * Abstract binding for R.layout.fragment_survey_available: its views with ids and a bindable view model.
 */
public abstract class FragmentSurveyAvailableBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvHoteOffer;

  /**
   * Null until setViewModel is called. getViewModel returns it unchanged, null included.
   */
  @Bindable
  protected SurveyAvlViewModel mViewModel;

  protected FragmentSurveyAvailableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, RecyclerView rvHoteOffer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvHoteOffer = rvHoteOffer;
  }

  public abstract void setViewModel(@Nullable SurveyAvlViewModel viewModel);

  @Nullable
  public SurveyAvlViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSurveyAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSurveyAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSurveyAvailableBinding>inflateInternal(inflater, R.layout.fragment_survey_available, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSurveyAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSurveyAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSurveyAvailableBinding>inflateInternal(inflater, R.layout.fragment_survey_available, null, false, component);
  }

  public static FragmentSurveyAvailableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSurveyAvailableBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSurveyAvailableBinding)bind(component, view, R.layout.fragment_survey_available);
  }
}
