/*
 * Adapts ViewModelFactoryModule.provideReferralVoucherRulesViewModelFactory, whose type lives in
 * the referral_boucher_rules package, to Dagger's Factory interface. create holds on to the module
 * and a Provider<SchedulerProvider>. get() resolves that provider on every call and hands the
 * result to the static helper.
 */
package com.dalvatia.presentation.di.module;

import com.dalvatia.presentation.ui.referral_boucher_rules.ReferralVoucherRulesViewModelFactory;
import com.dalvatia.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ViewModelFactoryModule_ProvideReferralVoucherRulesViewModelFactoryFactory implements Factory<ReferralVoucherRulesViewModelFactory> {
  private final ViewModelFactoryModule module;

  private final Provider<SchedulerProvider> schedulerProvider;

  private ViewModelFactoryModule_ProvideReferralVoucherRulesViewModelFactoryFactory(
      ViewModelFactoryModule module, Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ReferralVoucherRulesViewModelFactory get() {
    return provideReferralVoucherRulesViewModelFactory(module, schedulerProvider.get());
  }

  public static ViewModelFactoryModule_ProvideReferralVoucherRulesViewModelFactoryFactory create(
      ViewModelFactoryModule module, Provider<SchedulerProvider> schedulerProvider) {
    return new ViewModelFactoryModule_ProvideReferralVoucherRulesViewModelFactoryFactory(module, schedulerProvider);
  }

  /**
   * Usable without a Factory instance. It forwards to the module method and passes the result
   * through checkNotNullFromProvides, so a null from the module surfaces here as
   * NullPointerException instead of at the injection site.
   */
  public static ReferralVoucherRulesViewModelFactory provideReferralVoucherRulesViewModelFactory(
      ViewModelFactoryModule instance, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideReferralVoucherRulesViewModelFactory(schedulerProvider));
  }
}
