/*
 * Declares the typed handle for the pager_survey_item layout: a LinearLayout field named root and
 * three text views, with no bindable variables. Instances come from the static inflate and bind
 * overloads, which hand the fixed layout id to ViewDataBinding.inflateInternal or to the base
 * bind. The overloads without a component argument pass DataBindingUtil.getDefaultComponent() to
 * the deprecated ones. The protected constructor stores the views a subclass passes in, and the
 * final fields never change after that.
 */
package com.galranex.galranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galranex.galranex.R;

public abstract class PagerSurveyItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvSurveyButton;

  @NonNull
  public final TextView tvSurveyHeader;

  @NonNull
  public final TextView tvSurveyTitle;

  /**
   * _localFieldCount is handed to the base class as the number of observable fields the binding
   * tracks.
   */
  protected PagerSurveyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root, TextView tvSurveyButton, TextView tvSurveyHeader, TextView tvSurveyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.tvSurveyButton = tvSurveyButton;
    this.tvSurveyHeader = tvSurveyHeader;
    this.tvSurveyTitle = tvSurveyTitle;
  }

  @NonNull
  public static PagerSurveyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; the deprecated overload below does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagerSurveyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PagerSurveyItemBinding>inflateInternal(inflater, R.layout.pager_survey_item, root, attachToRoot, component);
  }

  @NonNull
  public static PagerSurveyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagerSurveyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and attach is false, so the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<PagerSurveyItemBinding>inflateInternal(inflater, R.layout.pager_survey_item, null, false, component);
  }

  public static PagerSurveyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PagerSurveyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for pager_survey_item, and the cast narrows
    // it to this class.
    return (PagerSurveyItemBinding)bind(component, view, R.layout.pager_survey_item);
  }
}
