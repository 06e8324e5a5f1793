/*
 * Dagger Factory that builds a DoubleYourWinningsModelFactory on demand: create wraps a Provider
 * of SchedulerProvider, and each get pulls a scheduler provider from it and hands it to
 * newInstance.
 */
package com.galranex.galranex.quizz.double_you_winnings;

import com.dalvatia.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DoubleYourWinningsModelFactory_Factory implements Factory<DoubleYourWinningsModelFactory> {
  private final Provider<SchedulerProvider> schedulerProvider;

  public DoubleYourWinningsModelFactory_Factory(Provider<SchedulerProvider> schedulerProvider) {
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public DoubleYourWinningsModelFactory get() {
    // The provider is resolved on every call and nothing is cached, so each get returns a new
    // factory.
    return newInstance(schedulerProvider.get());
  }

  public static DoubleYourWinningsModelFactory_Factory create(
      Provider<SchedulerProvider> schedulerProvider) {
    return new DoubleYourWinningsModelFactory_Factory(schedulerProvider);
  }

  /**
   * Static entry point that builds the factory directly from an already resolved
   * SchedulerProvider.
   */
  public static DoubleYourWinningsModelFactory newInstance(SchedulerProvider schedulerProvider) {
    return new DoubleYourWinningsModelFactory(schedulerProvider);
  }
}
