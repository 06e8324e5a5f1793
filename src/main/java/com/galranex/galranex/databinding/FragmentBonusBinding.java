/*
 * Holds typed references to the thirteen id-bearing views of the fragment_bonus layout, plus
 * static entry points that either inflate that layout or attach to a view already inflated from
 * it. Every overload without a component argument passes DataBindingUtil's default component down.
 * All paths therefore end in ViewDataBinding.inflateInternal or ViewDataBinding.bind, keyed by
 * R.layout.fragment_bonus. The view fields are final and are filled once by the constructor, which
 * a subclass calls after locating the views.
 */
package com.galranex.galranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galranex.galranex.R;

public abstract class FragmentBonusBinding extends ViewDataBinding {
  @NonNull
  public final Button btRetry;

  @NonNull
  public final ImageView btnWhatsappShare;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clShare;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final LinearLayout llRules;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llWinners;

  @NonNull
  public final ProgressBar pbMain;

  @NonNull
  public final LinearLayout requestError;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvShopingVouchers;

  @NonNull
  public final TextView tvSubHeading;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. The views are stored in the order they are
   * declared, so a caller must pass them in exactly this sequence. Four LinearLayouts and two
   * ConstraintLayouts share types, so swapping two of them would still compile but would wire the
   * wrong view.
   */
  protected FragmentBonusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btRetry, ImageView btnWhatsappShare, ConstraintLayout clMain, ConstraintLayout clShare,
      ImageView ivMain, LinearLayout llRules, LinearLayout llShare, LinearLayout llWinners,
      ProgressBar pbMain, LinearLayout requestError, TextView tvAmount, TextView tvShopingVouchers,
      TextView tvSubHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btRetry = btRetry;
    this.btnWhatsappShare = btnWhatsappShare;
    this.clMain = clMain;
    this.clShare = clShare;
    this.ivMain = ivMain;
    this.llRules = llRules;
    this.llShare = llShare;
    this.llWinners = llWinners;
    this.pbMain = pbMain;
    this.requestError = requestError;
    this.tvAmount = tvAmount;
    this.tvShopingVouchers = tvShopingVouchers;
    this.tvSubHeading = tvSubHeading;
  }

  @NonNull
  public static FragmentBonusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and no container layout params are applied to the
    // inflated root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is true, the inflated layout is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_bonus and builds the binding through the supplied
    // component; the type argument fixes the returned type.
    return ViewDataBinding.<FragmentBonusBinding>inflateInternal(inflater, R.layout.fragment_bonus, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout, with no parent and no attachment.
    return ViewDataBinding.<FragmentBonusBinding>inflateInternal(inflater, R.layout.fragment_bonus, null, false, component);
  }

  /**
   * The view must have been inflated from fragment_bonus, because the lookup below is keyed by
   * that layout id.
   */
  public static FragmentBonusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBonusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding created for fragment_bonus is this type.
    return (FragmentBonusBinding)bind(component, view, R.layout.fragment_bonus);
  }
}
