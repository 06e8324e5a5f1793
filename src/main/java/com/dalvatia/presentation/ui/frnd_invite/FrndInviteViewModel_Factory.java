/*
 * Dagger Factory for FrndInviteViewModel. Each get() asks the held Provider for a
 * SchedulerProvider and builds a new view model through newInstance, so instances are never reused
 * here. Because the constructor is private, create wraps a provider, while newInstance builds a
 * view model directly.
 */
package com.dalvatia.presentation.ui.frnd_invite;

import com.dalvatia.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FrndInviteViewModel_Factory implements Factory<FrndInviteViewModel> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private FrndInviteViewModel_Factory(Provider<SchedulerProvider> schedulerProvider) {
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public FrndInviteViewModel get() {
    return newInstance(schedulerProvider.get());
  }

  public static FrndInviteViewModel_Factory create(
      Provider<SchedulerProvider> schedulerProvider) {
    return new FrndInviteViewModel_Factory(schedulerProvider);
  }

  public static FrndInviteViewModel newInstance(SchedulerProvider schedulerProvider) {
    return new FrndInviteViewModel(schedulerProvider);
  }
}
