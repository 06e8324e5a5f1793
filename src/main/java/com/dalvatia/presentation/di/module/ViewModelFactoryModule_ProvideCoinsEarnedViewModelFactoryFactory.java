/*
 * Turns ViewModelFactoryModule.provideCoinsEarnedViewModelFactory into a Dagger Factory. The
 * module and a Provider<SchedulerProvider> are fixed at create. Each get() asks the provider for a
 * SchedulerProvider and passes it, with the module, to the static helper, which makes the call and
 * checks for null.
 */
package com.dalvatia.presentation.di.module;

import com.dalvatia.presentation.ui.coins_earned.CoinsEarnedViewModelFactory;
import com.dalvatia.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ViewModelFactoryModule_ProvideCoinsEarnedViewModelFactoryFactory implements Factory<CoinsEarnedViewModelFactory> {
  private final ViewModelFactoryModule module;

  private final Provider<SchedulerProvider> schedulerProvider;

  private ViewModelFactoryModule_ProvideCoinsEarnedViewModelFactoryFactory(
      ViewModelFactoryModule module, Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public CoinsEarnedViewModelFactory get() {
    // schedulerProvider.get() runs here, on each request, so the SchedulerProvider comes from its
    // own binding every time rather than being fixed when the factory was created.
    return provideCoinsEarnedViewModelFactory(module, schedulerProvider.get());
  }

  public static ViewModelFactoryModule_ProvideCoinsEarnedViewModelFactoryFactory create(
      ViewModelFactoryModule module, Provider<SchedulerProvider> schedulerProvider) {
    return new ViewModelFactoryModule_ProvideCoinsEarnedViewModelFactoryFactory(module, schedulerProvider);
  }

  public static CoinsEarnedViewModelFactory provideCoinsEarnedViewModelFactory(
      ViewModelFactoryModule instance, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideCoinsEarnedViewModelFactory(schedulerProvider));
  }
}
