/*
 * Dagger factory that produces CoinsEarnedVideoViewModelFactory objects, pulling a
 * SchedulerProvider from its Provider each time one is requested.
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
public final class CoinsEarnedVideoViewModelFactory_Factory implements Factory<CoinsEarnedVideoViewModelFactory> {
  // Kept unresolved until get is called, so creating this factory fetches nothing.
  private final Provider<SchedulerProvider> schedulerProvider;

  private CoinsEarnedVideoViewModelFactory_Factory(Provider<SchedulerProvider> schedulerProvider) {
    this.schedulerProvider = schedulerProvider;
  }

  // Each call reads the provider again and returns a new factory, so two calls give two distinct
  // objects.
  @Override
  public CoinsEarnedVideoViewModelFactory get() {
    return newInstance(schedulerProvider.get());
  }

  public static CoinsEarnedVideoViewModelFactory_Factory create(
      Provider<SchedulerProvider> schedulerProvider) {
    return new CoinsEarnedVideoViewModelFactory_Factory(schedulerProvider);
  }

  // Builds the factory directly from an already-resolved SchedulerProvider; get goes through this
  // same path.
  public static CoinsEarnedVideoViewModelFactory newInstance(SchedulerProvider schedulerProvider) {
    return new CoinsEarnedVideoViewModelFactory(schedulerProvider);
  }
}
