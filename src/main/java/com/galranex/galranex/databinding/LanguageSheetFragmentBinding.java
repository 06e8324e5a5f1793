/*
 * Declares the data-binding holder for the language_sheet_fragment layout: eight typed view fields
 * and a bindable LanguageViewModel variable. Each inflate and bind overload delegates to
 * ViewDataBinding's inflateInternal or bind with this layout's ID. The overloads without a
 * component argument pass DataBindingUtil's default component, and the deprecated ones take one
 * explicitly. setViewModel is abstract, and LanguageSheetFragmentBindingImpl supplies it along
 * with the view lookup.
 */
package com.galranex.galranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galranex.galranex.R;
import com.dalvatia.presentation.ui.language.LanguageViewModel;

public abstract class LanguageSheetFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imCheckEnglish;

  @NonNull
  public final AppCompatImageView imCheckHindi;

  @NonNull
  public final ImageView ivCardClose;

  @NonNull
  public final ConstraintLayout llEnglish;

  @NonNull
  public final ConstraintLayout llHindi;

  @NonNull
  public final TextView tvEnglish;

  @NonNull
  public final TextView tvHindi;

  @NonNull
  public final TextView tvSelectLang;

  /**
   * Protected so the subclass setter can store it directly; getViewModel returns null until a
   * model is set.
   */
  @Bindable
  protected LanguageViewModel mViewModel;

  /**
   * Called from the subclass, which supplies each view already cast from its slot in the mapped
   * bindings array.
   */
  protected LanguageSheetFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imCheckEnglish, AppCompatImageView imCheckHindi, ImageView ivCardClose,
      ConstraintLayout llEnglish, ConstraintLayout llHindi, TextView tvEnglish, TextView tvHindi,
      TextView tvSelectLang) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imCheckEnglish = imCheckEnglish;
    this.imCheckHindi = imCheckHindi;
    this.ivCardClose = ivCardClose;
    this.llEnglish = llEnglish;
    this.llHindi = llHindi;
    this.tvEnglish = tvEnglish;
    this.tvHindi = tvHindi;
    this.tvSelectLang = tvSelectLang;
  }

  public abstract void setViewModel(@Nullable LanguageViewModel viewModel);

  @Nullable
  public LanguageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LanguageSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the overload below, which does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LanguageSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the plain view bindings, attaching to root is left to inflateInternal rather than
    // done with addView here.
    return ViewDataBinding.<LanguageSheetFragmentBinding>inflateInternal(inflater, R.layout.language_sheet_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LanguageSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the detached overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LanguageSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with a null root and no attach, so the returned binding's root is
    // unparented.
    return ViewDataBinding.<LanguageSheetFragmentBinding>inflateInternal(inflater, R.layout.language_sheet_fragment, null, false, component);
  }

  public static LanguageSheetFragmentBinding bind(@NonNull View view) {
    // Forwards to the overload below with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LanguageSheetFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, and the cast assumes the view was inflated
    // from language_sheet_fragment.
    return (LanguageSheetFragmentBinding)bind(component, view, R.layout.language_sheet_fragment);
  }
}
