/*
 * Bridges ViewModelFactoryModule.provideHowEarnViewModelFactory to Dagger's Factory type, so a
 * HowEarnViewModelFactory can be built on request. create captures the module and a
 * Provider<SchedulerProvider>. get() fetches a SchedulerProvider and calls the static helper.
 */
package com.dalvatia.presentation.di.module;

import com.dalvatia.presentation.ui.how_to_earn.HowEarnViewModelFactory;
import com.dalvatia.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ViewModelFactoryModule_ProvideHowEarnViewModelFactoryFactory implements Factory<HowEarnViewModelFactory> {
  private final ViewModelFactoryModule module;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Private, so instances come only from create.
   */
  private ViewModelFactoryModule_ProvideHowEarnViewModelFactoryFactory(
      ViewModelFactoryModule module, Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public HowEarnViewModelFactory get() {
    return provideHowEarnViewModelFactory(module, schedulerProvider.get());
  }

  public static ViewModelFactoryModule_ProvideHowEarnViewModelFactoryFactory create(
      ViewModelFactoryModule module, Provider<SchedulerProvider> schedulerProvider) {
    return new ViewModelFactoryModule_ProvideHowEarnViewModelFactoryFactory(module, schedulerProvider);
  }

  /**
   * Calls the module method and passes its result through checkNotNullFromProvides. That check
   * throws NullPointerException on null and otherwise returns the object unchanged.
   */
  public static HowEarnViewModelFactory provideHowEarnViewModelFactory(
      ViewModelFactoryModule instance, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideHowEarnViewModelFactory(schedulerProvider));
  }
}
