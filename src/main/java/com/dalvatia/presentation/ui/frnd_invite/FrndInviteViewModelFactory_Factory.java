/*
 * Dagger Factory that builds FrndInviteViewModelFactory instances from a Provider of
 * SchedulerProvider. Each get() pulls a scheduler from the provider and passes it to newInstance,
 * so every call returns a new factory. The constructor is private, so create is the way to wrap a
 * provider, and newInstance builds a factory directly from a scheduler.
 */
package com.dalvatia.presentation.ui.frnd_invite;

import com.dalvatia.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FrndInviteViewModelFactory_Factory implements Factory<FrndInviteViewModelFactory> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private FrndInviteViewModelFactory_Factory(Provider<SchedulerProvider> schedulerProvider) {
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public FrndInviteViewModelFactory get() {
    return newInstance(schedulerProvider.get());
  }

  public static FrndInviteViewModelFactory_Factory create(
      Provider<SchedulerProvider> schedulerProvider) {
    return new FrndInviteViewModelFactory_Factory(schedulerProvider);
  }

  public static FrndInviteViewModelFactory newInstance(SchedulerProvider schedulerProvider) {
    return new FrndInviteViewModelFactory(schedulerProvider);
  }
}
