package com.galranex.galranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvatia.presentation.ui.how_to_earn.HowEarnViewModel;
import com.galranex.galranex.R;

/**
 * Abstract binding for R.layout.fragment_how_earn: its views with ids and a bindable view model.
 */
public abstract class FragmentHowEarnBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView tvSubHeading;

  /**
   * Null until setViewModel is called. getViewModel returns it unchanged, null included.
   */
  @Bindable
  protected HowEarnViewModel mViewModel;

  protected FragmentHowEarnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnOk, TextView tvSubHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.tvSubHeading = tvSubHeading;
  }

  public abstract void setViewModel(@Nullable HowEarnViewModel viewModel);

  @Nullable
  public HowEarnViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHowEarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHowEarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHowEarnBinding>inflateInternal(inflater, R.layout.fragment_how_earn, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHowEarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHowEarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHowEarnBinding>inflateInternal(inflater, R.layout.fragment_how_earn, null, false, component);
  }

  public static FragmentHowEarnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHowEarnBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHowEarnBinding)bind(component, view, R.layout.fragment_how_earn);
  }
}
