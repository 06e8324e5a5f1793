/*
 * Dagger factory that produces CoinsEarnedVideoViewModel objects, pulling a SchedulerProvider from
 * its Provider each time one is requested.
 */
package com.dalvatia.presentation.ui.coins_earned_video;

import com.dalvatia.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CoinsEarnedVideoViewModel_Factory implements Factory<CoinsEarnedVideoViewModel> {
  // Kept unresolved until get is called, so creating this factory fetches nothing.
  private final Provider<SchedulerProvider> schedulerProvider;

  private CoinsEarnedVideoViewModel_Factory(Provider<SchedulerProvider> schedulerProvider) {
    this.schedulerProvider = schedulerProvider;
  }

  // Each call reads the provider again and returns a new view model, so two calls give two
  // distinct objects.
  @Override
  public CoinsEarnedVideoViewModel get() {
    return newInstance(schedulerProvider.get());
  }

  public static CoinsEarnedVideoViewModel_Factory create(
      Provider<SchedulerProvider> schedulerProvider) {
    return new CoinsEarnedVideoViewModel_Factory(schedulerProvider);
  }

  // Builds the view model directly from an already-resolved SchedulerProvider; get goes through
  // this same path.
  public static CoinsEarnedVideoViewModel newInstance(SchedulerProvider schedulerProvider) {
    return new CoinsEarnedVideoViewModel(schedulerProvider);
  }
}
