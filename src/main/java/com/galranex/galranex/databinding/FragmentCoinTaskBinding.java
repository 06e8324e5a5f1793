/*
 * Exposes the four id-bearing views of the fragment_coin_task layout and a bindable
 * CoinTaskViewModel slot. Static factories either inflate that layout or bind an already-inflated
 * view. Overloads without a component use DataBindingUtil's default, and every path ends in
 * inflateInternal or bind with R.layout.fragment_coin_task. Writing the view model is left to
 * setViewModel in a subclass, while getViewModel just reads the stored field.
 */
package com.galranex.galranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galranex.galranex.R;
import com.dalvatia.presentation.ui.coin_task.CoinTaskViewModel;

public abstract class FragmentCoinTaskBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final RecyclerView rvVideos;

  @NonNull
  public final TextView tvHeader;

  @Bindable
  protected CoinTaskViewModel mViewModel;

  /**
   * A caller must match this argument order; the four fields are final and are never reassigned.
   */
  protected FragmentCoinTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ConstraintLayout mainLayout, RecyclerView rvVideos, TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.mainLayout = mainLayout;
    this.rvVideos = rvVideos;
    this.tvHeader = tvHeader;
  }

  /**
   * Abstract; getViewModel reports whatever the implementation stores in mViewModel.
   */
  public abstract void setViewModel(@Nullable CoinTaskViewModel viewModel);

  @Nullable
  public CoinTaskViewModel getViewModel() {
    // Returns null before any setViewModel call, or after null was passed.
    return mViewModel;
  }

  @NonNull
  public static FragmentCoinTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCoinTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; attachToRoot decides whether the inflated tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCoinTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_coin_task and builds the binding through the given component.
    return ViewDataBinding.<FragmentCoinTaskBinding>inflateInternal(inflater, R.layout.fragment_coin_task, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCoinTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout, with no parent and no attachment.
    return ViewDataBinding.<FragmentCoinTaskBinding>inflateInternal(inflater, R.layout.fragment_coin_task, null, false, component);
  }

  public static FragmentCoinTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCoinTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_coin_task; the cast assumes the binding built for that
    // layout is this type.
    return (FragmentCoinTaskBinding)bind(component, view, R.layout.fragment_coin_task);
  }
}
