/*
 * Abstract data-binding base for the referral voucher rules layout. It holds final references to
 * six views with ids plus the bindable view model, and leaves setViewModel to the generated
 * subclass. Every static inflate and bind entry point resolves to a ViewDataBinding helper given
 * the layout resource id, which picks the concrete implementation and returns it cast to this
 * type. The overloads without a component argument pass the default component from
 * DataBindingUtil.
 */
package com.galranex.galranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galranex.galranex.R;
import com.dalvatia.presentation.ui.referral_boucher_rules.ReferralVoucherRulesViewModel;

public abstract class FragmentReferralVoucherRulesBinding extends ViewDataBinding {
  @NonNull
  public final Button btRetry;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ProgressBar pbMain;

  @NonNull
  public final LinearLayout requestError;

  @NonNull
  public final TextView tvSubHeading;

  /**
   * Written only through the subclass's setViewModel and read through getViewModel; it is null
   * until one is set.
   */
  @Bindable
  protected ReferralVoucherRulesViewModel mViewModel;

  protected FragmentReferralVoucherRulesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btRetry, TextView btnOk, ConstraintLayout clMain,
      ProgressBar pbMain, LinearLayout requestError, TextView tvSubHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btRetry = btRetry;
    this.btnOk = btnOk;
    this.clMain = clMain;
    this.pbMain = pbMain;
    this.requestError = requestError;
    this.tvSubHeading = tvSubHeading;
  }

  public abstract void setViewModel(@Nullable ReferralVoucherRulesViewModel viewModel);

  @Nullable
  public ReferralVoucherRulesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentReferralVoucherRulesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated two-argument overload, which inflates with no parent and no
    // attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReferralVoucherRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReferralVoucherRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it through the data binding mapper, which
    // selects the implementation registered for this layout id.
    return ViewDataBinding.<FragmentReferralVoucherRulesBinding>inflateInternal(inflater, R.layout.fragment_referral_voucher_rules, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentReferralVoucherRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReferralVoucherRulesBinding>inflateInternal(inflater, R.layout.fragment_referral_voucher_rules, null, false, component);
  }

  public static FragmentReferralVoucherRulesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReferralVoucherRulesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a fragment_referral_voucher_rules layout. bind looks up the
    // binding by that layout id, and the cast assumes the two match.
    return (FragmentReferralVoucherRulesBinding)bind(component, view, R.layout.fragment_referral_voucher_rules);
  }
}
