/*
 * Declares the typed handle for the no_question_sheet_fragment layout: four view fields set once
 * by the protected constructor, plus a bindable view-model slot. Callers get an instance from the
 * static inflate or bind overloads. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts, which hand the fixed
 * layout id to ViewDataBinding.inflateInternal or to the base bind. Storing the view model is left
 * to the abstract setViewModel, which a subclass implements, while getViewModel only reads the
 * protected field.
 */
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

import com.galranex.galranex.R;
import com.galranex.galranex.quizz.no_data.NoQuestionViewModel;

public abstract class NoQuestionSheetFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  /**
   * Written only through the subclass's setViewModel and read back by getViewModel, so it stays
   * null until a view model is set.
   */
  @Bindable
  protected NoQuestionViewModel mViewModel;

  protected NoQuestionSheetFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnOk, ImageView iv, TextView tv, TextView tv1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.iv = iv;
    this.tv = tv;
    this.tv1 = tv1;
  }

  public abstract void setViewModel(@Nullable NoQuestionViewModel viewModel);

  @Nullable
  public NoQuestionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NoQuestionSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so callers need not supply one; the layout id is fixed
    // further down.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoQuestionSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NoQuestionSheetFragmentBinding>inflateInternal(inflater, R.layout.no_question_sheet_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NoQuestionSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoQuestionSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The one-argument form inflates with a null parent and attach set to false, so the caller
    // must add the returned root to a container itself.
    return ViewDataBinding.<NoQuestionSheetFragmentBinding>inflateInternal(inflater, R.layout.no_question_sheet_fragment, null, false, component);
  }

  public static NoQuestionSheetFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoQuestionSheetFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for this layout id, and the cast narrows it
    // to this class.
    return (NoQuestionSheetFragmentBinding)bind(component, view, R.layout.no_question_sheet_fragment);
  }
}
