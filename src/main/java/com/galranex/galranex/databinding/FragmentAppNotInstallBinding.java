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

import com.dalvatia.presentation.ui.new_user_module_app_not_install.AppNotInstallViewModel;
import com.galranex.galranex.R;

/**
 * Abstract binding for R.layout.fragment_app_not_install: its views with ids and a bindable view model.
 */
public abstract class FragmentAppNotInstallBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setViewModel is called. getViewModel returns it unchanged, null included.
   */
  @Bindable
  protected AppNotInstallViewModel mViewModel;

  protected FragmentAppNotInstallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnOk, ImageView ivClose, ImageView ivLogo, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.ivClose = ivClose;
    this.ivLogo = ivLogo;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable AppNotInstallViewModel viewModel);

  @Nullable
  public AppNotInstallViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAppNotInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAppNotInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAppNotInstallBinding>inflateInternal(inflater, R.layout.fragment_app_not_install, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppNotInstallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAppNotInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAppNotInstallBinding>inflateInternal(inflater, R.layout.fragment_app_not_install, null, false, component);
  }

  public static FragmentAppNotInstallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppNotInstallBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAppNotInstallBinding)bind(component, view, R.layout.fragment_app_not_install);
  }
}
