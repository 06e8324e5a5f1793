/*
 * Dagger factory for HowEarnViewModel. create stores a SchedulerProvider provider, and each get
 * resolves it and calls newInstance. Every call therefore yields a fresh view model.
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
public final class HowEarnViewModel_Factory implements Factory<HowEarnViewModel> {
  // Queried once per get call.
  private final Provider<SchedulerProvider> schedulerProvider;

  private HowEarnViewModel_Factory(Provider<SchedulerProvider> schedulerProvider) {
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public HowEarnViewModel get() {
    return newInstance(schedulerProvider.get());
  }

  public static HowEarnViewModel_Factory create(Provider<SchedulerProvider> schedulerProvider) {
    return new HowEarnViewModel_Factory(schedulerProvider);
  }

  // Builds directly from an already resolved SchedulerProvider.
  public static HowEarnViewModel newInstance(SchedulerProvider schedulerProvider) {
    return new HowEarnViewModel(schedulerProvider);
  }
}
