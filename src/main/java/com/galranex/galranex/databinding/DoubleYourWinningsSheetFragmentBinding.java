/*
 * Declares the data-binding contract for the double_your_winnings_sheet_fragment layout. It holds
 * ten final view references, including a Lottie animation view, and a bindable
 * DoubleYourWinningsViewModel slot. The concrete subclass fills the references through the
 * protected constructor and implements setViewModel. Every static factory ends in ViewDataBinding,
 * which inflates or binds the view for this layout id and returns the registered binding cast to
 * this type. The overloads without a component pass DataBindingUtil's default component.
 */
package com.galranex.galranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.galranex.galranex.R;
import com.galranex.galranex.quizz.double_you_winnings.DoubleYourWinningsViewModel;

public abstract class DoubleYourWinningsSheetFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView btnDouble;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llW1;

  @NonNull
  public final LinearLayout llW2;

  @NonNull
  public final TextView tvCongrates;

  @NonNull
  public final TextView tvDouble;

  @NonNull
  public final TextView tvDoubleCoin;

  @NonNull
  public final TextView tvWatchVideo;

  @NonNull
  public final TextView tvWiiningCoins;

  /**
   * getViewModel reads this field and only the subclass's setViewModel writes it. It is null until
   * a model has been set.
   */
  @Bindable
  protected DoubleYourWinningsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The subclass passes
   * 0.
   */
  protected DoubleYourWinningsSheetFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView animationView, TextView btnDouble, ImageView ivClose,
      LinearLayout llW1, LinearLayout llW2, TextView tvCongrates, TextView tvDouble,
      TextView tvDoubleCoin, TextView tvWatchVideo, TextView tvWiiningCoins) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.btnDouble = btnDouble;
    this.ivClose = ivClose;
    this.llW1 = llW1;
    this.llW2 = llW2;
    this.tvCongrates = tvCongrates;
    this.tvDouble = tvDouble;
    this.tvDoubleCoin = tvDoubleCoin;
    this.tvWatchVideo = tvWatchVideo;
    this.tvWiiningCoins = tvWiiningCoins;
  }

  /**
   * Each subclass decides what setting the model does; the base class only stores the declaration.
   */
  public abstract void setViewModel(@Nullable DoubleYourWinningsViewModel viewModel);

  @Nullable
  public DoubleYourWinningsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DoubleYourWinningsSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever component was registered with DataBindingUtil, which
    // may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DoubleYourWinningsSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one step. It returns the binding
    // registered for this layout id, typed through the explicit type argument.
    return ViewDataBinding.<DoubleYourWinningsSheetFragmentBinding>inflateInternal(inflater, R.layout.double_your_winnings_sheet_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DoubleYourWinningsSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DoubleYourWinningsSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false yields a detached view whose root layout_ attributes are not
    // applied.
    return ViewDataBinding.<DoubleYourWinningsSheetFragmentBinding>inflateInternal(inflater, R.layout.double_your_winnings_sheet_fragment, null, false, component);
  }

  @NonNull
  public static DoubleYourWinningsSheetFragmentBinding bind(@NonNull View view) {
    // The default component is used so callers need not supply one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DoubleYourWinningsSheetFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding registered for this layout id being a subclass of this class.
    return (DoubleYourWinningsSheetFragmentBinding)bind(component, view, R.layout.double_your_winnings_sheet_fragment);
  }
}
