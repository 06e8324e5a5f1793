/*
 * Dagger factory that builds HowEarnViewModelFactory from a provider of SchedulerProvider. create
 * wraps the provider. get resolves the provider on each call and passes the result to newInstance,
 * so every get returns a new factory object.
 */
package com.dalvatia.presentation.ui.how_to_earn;

import com.dalvatia.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HowEarnViewModelFactory_Factory implements Factory<HowEarnViewModelFactory> {
  // Resolved in get on each call rather than once at construction.
  private final Provider<SchedulerProvider> schedulerProvider;

  private HowEarnViewModelFactory_Factory(Provider<SchedulerProvider> schedulerProvider) {
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public HowEarnViewModelFactory get() {
    return newInstance(schedulerProvider.get());
  }

  public static HowEarnViewModelFactory_Factory create(
      Provider<SchedulerProvider> schedulerProvider) {
    return new HowEarnViewModelFactory_Factory(schedulerProvider);
  }

  // Builds directly for callers that already hold a SchedulerProvider, without a provider.
  public static HowEarnViewModelFactory newInstance(SchedulerProvider schedulerProvider) {
    return new HowEarnViewModelFactory(schedulerProvider);
  }
}
