/*
 * Dagger factory for ReferralWinnersViewModel. create stores a SchedulerProvider provider, and
 * each get resolves it and calls newInstance, which builds a fresh view model.
 */
package com.dalvatia.presentation.ui.referral_winners;

import com.dalvatia.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReferralWinnersViewModel_Factory implements Factory<ReferralWinnersViewModel> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private ReferralWinnersViewModel_Factory(Provider<SchedulerProvider> schedulerProvider) {
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ReferralWinnersViewModel get() {
    return newInstance(schedulerProvider.get());
  }

  public static ReferralWinnersViewModel_Factory create(
      Provider<SchedulerProvider> schedulerProvider) {
    return new ReferralWinnersViewModel_Factory(schedulerProvider);
  }

  /**
   * Builds the view model directly, without the provider, for callers that already have a
   * SchedulerProvider.
   */
  public static ReferralWinnersViewModel newInstance(SchedulerProvider schedulerProvider) {
    return new ReferralWinnersViewModel(schedulerProvider);
  }
}
