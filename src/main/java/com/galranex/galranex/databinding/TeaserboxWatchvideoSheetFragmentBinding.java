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
import com.galranex.galranex.teasurebox_bottom_card.TeaserBoxWatchVideoViewModel;

/**
 * Abstract binding for R.layout.teaserbox_watchvideo_sheet_fragment: its views with ids and a bindable view model.
 */
public abstract class TeaserboxWatchvideoSheetFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCoins;

  /**
   * Null until setViewModel is called. getViewModel returns it unchanged, null included.
   */
  @Bindable
  protected TeaserBoxWatchVideoViewModel mViewModel;

  protected TeaserboxWatchvideoSheetFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnOk, ImageView ivClose, TextView tvCoins) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.ivClose = ivClose;
    this.tvCoins = tvCoins;
  }

  public abstract void setViewModel(@Nullable TeaserBoxWatchVideoViewModel viewModel);

  @Nullable
  public TeaserBoxWatchVideoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TeaserboxWatchvideoSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TeaserboxWatchvideoSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TeaserboxWatchvideoSheetFragmentBinding>inflateInternal(inflater, R.layout.teaserbox_watchvideo_sheet_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TeaserboxWatchvideoSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TeaserboxWatchvideoSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TeaserboxWatchvideoSheetFragmentBinding>inflateInternal(inflater, R.layout.teaserbox_watchvideo_sheet_fragment, null, false, component);
  }

  public static TeaserboxWatchvideoSheetFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeaserboxWatchvideoSheetFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (TeaserboxWatchvideoSheetFragmentBinding)bind(component, view, R.layout.teaserbox_watchvideo_sheet_fragment);
  }
}
