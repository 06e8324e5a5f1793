/*
 * Dagger factory for TeaserBoxWatchVideoModelFactory: create wraps a SchedulerProvider provider,
 * get pulls a SchedulerProvider from it and passes it to newInstance, which calls the injected
 * constructor directly.
 */
package com.galranex.galranex.teasurebox_bottom_card;

import com.dalvatia.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TeaserBoxWatchVideoModelFactory_Factory implements Factory<TeaserBoxWatchVideoModelFactory> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private TeaserBoxWatchVideoModelFactory_Factory(Provider<SchedulerProvider> schedulerProvider) {
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public TeaserBoxWatchVideoModelFactory get() {
    // Each call asks the provider again, so whether factories share one SchedulerProvider depends
    // on how that provider is scoped.
    return newInstance(schedulerProvider.get());
  }

  public static TeaserBoxWatchVideoModelFactory_Factory create(
      Provider<SchedulerProvider> schedulerProvider) {
    return new TeaserBoxWatchVideoModelFactory_Factory(schedulerProvider);
  }

  public static TeaserBoxWatchVideoModelFactory newInstance(SchedulerProvider schedulerProvider) {
    return new TeaserBoxWatchVideoModelFactory(schedulerProvider);
  }
}
