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

import com.dalvatia.presentation.ui.games_and_predchamp.GameAndPredchamViewModel;
import com.galranex.galranex.R;

/**
 * Abstract binding for R.layout.fragment_game_predcham: its views with ids and a bindable view model.
 */
public abstract class FragmentGamePredchamBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ImageView ivClose;

  /**
   * Null until setViewModel is called. getViewModel returns it unchanged, null included.
   */
  @Bindable
  protected GameAndPredchamViewModel mViewModel;

  protected FragmentGamePredchamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl1, ConstraintLayout cl2, ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.ivClose = ivClose;
  }

  public abstract void setViewModel(@Nullable GameAndPredchamViewModel viewModel);

  @Nullable
  public GameAndPredchamViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGamePredchamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGamePredchamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGamePredchamBinding>inflateInternal(inflater, R.layout.fragment_game_predcham, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGamePredchamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGamePredchamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGamePredchamBinding>inflateInternal(inflater, R.layout.fragment_game_predcham, null, false, component);
  }

  public static FragmentGamePredchamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGamePredchamBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGamePredchamBinding)bind(component, view, R.layout.fragment_game_predcham);
  }
}
