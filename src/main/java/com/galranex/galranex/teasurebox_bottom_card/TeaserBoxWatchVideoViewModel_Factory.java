/*
 * Dagger factory for TeaserBoxWatchVideoViewModel: create wraps a SchedulerProvider provider, and
 * get pulls a value from it on each call and hands it to newInstance, which invokes the injected
 * constructor.
 */
package com.galranex.galranex.teasurebox_bottom_card;

import com.dalvatia.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TeaserBoxWatchVideoViewModel_Factory implements Factory<TeaserBoxWatchVideoViewModel> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private TeaserBoxWatchVideoViewModel_Factory(Provider<SchedulerProvider> schedulerProvider) {
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public TeaserBoxWatchVideoViewModel get() {
    // A fresh view model per call; whether they share a SchedulerProvider depends on the
    // provider's scoping.
    return newInstance(schedulerProvider.get());
  }

  public static TeaserBoxWatchVideoViewModel_Factory create(
      Provider<SchedulerProvider> schedulerProvider) {
    return new TeaserBoxWatchVideoViewModel_Factory(schedulerProvider);
  }

  public static TeaserBoxWatchVideoViewModel newInstance(SchedulerProvider schedulerProvider) {
    return new TeaserBoxWatchVideoViewModel(schedulerProvider);
  }
}
