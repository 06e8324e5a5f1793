/*
 * Dagger Factory for the view-model factory. create wraps a SchedulerProvider provider; each get()
 * pulls a scheduler from it and builds a new NewUserLuckyWinnerViewModelFactory through
 * newInstance, which constructs one directly.
 */
package com.galranex.galranex.new_user_module.lucky_winner;

import com.dalvatia.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NewUserLuckyWinnerViewModelFactory_Factory implements Factory<NewUserLuckyWinnerViewModelFactory> {
  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Private constructor: instances are made only through create.
   */
  private NewUserLuckyWinnerViewModelFactory_Factory(
      Provider<SchedulerProvider> schedulerProvider) {
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public NewUserLuckyWinnerViewModelFactory get() {
    return newInstance(schedulerProvider.get());
  }

  public static NewUserLuckyWinnerViewModelFactory_Factory create(
      Provider<SchedulerProvider> schedulerProvider) {
    return new NewUserLuckyWinnerViewModelFactory_Factory(schedulerProvider);
  }

  public static NewUserLuckyWinnerViewModelFactory newInstance(SchedulerProvider schedulerProvider) {
    return new NewUserLuckyWinnerViewModelFactory(schedulerProvider);
  }
}
