/*
 * Builds DoubleYourWinningsViewModel instances for dependency injection from a Provider of
 * SchedulerProvider. create wraps the provider in a factory. Each get call asks the provider for a
 * scheduler and passes it to newInstance, which calls the constructor. newInstance can also be
 * called directly with a ready SchedulerProvider.
 */
package com.galranex.galranex.quizz.double_you_winnings;

import com.dalvatia.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DoubleYourWinningsViewModel_Factory implements Factory<DoubleYourWinningsViewModel> {
  private final Provider<SchedulerProvider> schedulerProvider;

  // Private, so factories are obtained only through create.
  private DoubleYourWinningsViewModel_Factory(Provider<SchedulerProvider> schedulerProvider) {
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public DoubleYourWinningsViewModel get() {
    // Builds a new view model on every call; nothing is cached here.
    return newInstance(schedulerProvider.get());
  }

  public static DoubleYourWinningsViewModel_Factory create(
      Provider<SchedulerProvider> schedulerProvider) {
    return new DoubleYourWinningsViewModel_Factory(schedulerProvider);
  }

  public static DoubleYourWinningsViewModel newInstance(SchedulerProvider schedulerProvider) {
    return new DoubleYourWinningsViewModel(schedulerProvider);
  }
}
