/*
 * Dagger factory for ReferralWinnersViewModelFactory. create wraps a SchedulerProvider provider,
 * and get resolves that provider on each call and passes the result to newInstance, so every get
 * builds a new factory.
 */
package com.dalvatia.presentation.ui.referral_winners;

import com.dalvatia.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReferralWinnersViewModelFactory_Factory implements Factory<ReferralWinnersViewModelFactory> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private ReferralWinnersViewModelFactory_Factory(Provider<SchedulerProvider> schedulerProvider) {
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ReferralWinnersViewModelFactory get() {
    // The provider is asked again on each call, so whether instances share one SchedulerProvider
    // depends on how that binding is scoped.
    return newInstance(schedulerProvider.get());
  }

  public static ReferralWinnersViewModelFactory_Factory create(
      Provider<SchedulerProvider> schedulerProvider) {
    return new ReferralWinnersViewModelFactory_Factory(schedulerProvider);
  }

  public static ReferralWinnersViewModelFactory newInstance(SchedulerProvider schedulerProvider) {
    return new ReferralWinnersViewModelFactory(schedulerProvider);
  }
}
