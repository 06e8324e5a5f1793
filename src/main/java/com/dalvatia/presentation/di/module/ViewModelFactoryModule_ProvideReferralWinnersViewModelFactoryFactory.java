/*
 * Lets a Dagger component build a ReferralWinnersViewModelFactory by calling
 * ViewModelFactoryModule.provideReferralWinnersViewModelFactory. create captures the module and a
 * Provider<SchedulerProvider>. get() resolves a SchedulerProvider each time and delegates to the
 * static helper, which checks that the returned object is non-null.
 */
package com.dalvatia.presentation.di.module;

import com.dalvatia.presentation.ui.referral_winners.ReferralWinnersViewModelFactory;
import com.dalvatia.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ViewModelFactoryModule_ProvideReferralWinnersViewModelFactoryFactory implements Factory<ReferralWinnersViewModelFactory> {
  private final ViewModelFactoryModule module;

  private final Provider<SchedulerProvider> schedulerProvider;

  private ViewModelFactoryModule_ProvideReferralWinnersViewModelFactoryFactory(
      ViewModelFactoryModule module, Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Nothing is cached between calls, and the module method constructs a new object each time. Two
   * calls therefore give two distinct ReferralWinnersViewModelFactory objects, unless the caller
   * wraps this factory in a scoping provider.
   */
  @Override
  public ReferralWinnersViewModelFactory get() {
    return provideReferralWinnersViewModelFactory(module, schedulerProvider.get());
  }

  public static ViewModelFactoryModule_ProvideReferralWinnersViewModelFactoryFactory create(
      ViewModelFactoryModule module, Provider<SchedulerProvider> schedulerProvider) {
    return new ViewModelFactoryModule_ProvideReferralWinnersViewModelFactoryFactory(module, schedulerProvider);
  }

  public static ReferralWinnersViewModelFactory provideReferralWinnersViewModelFactory(
      ViewModelFactoryModule instance, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideReferralWinnersViewModelFactory(schedulerProvider));
  }
}
