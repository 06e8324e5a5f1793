/*
 * Lets a Dagger component obtain a CoinsEarnedVideoViewModelFactory through
 * ViewModelFactoryModule. The constructor is private and reached only via create, which captures
 * the module and a Provider<SchedulerProvider>. get() resolves that provider and delegates to the
 * static helper, whose result must be non-null.
 */
package com.dalvatia.presentation.di.module;

import com.dalvatia.presentation.ui.coins_earned_video.CoinsEarnedVideoViewModelFactory;
import com.dalvatia.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ViewModelFactoryModule_ProvideCoinsEarnedVideoViewModelFactoryFactory implements Factory<CoinsEarnedVideoViewModelFactory> {
  private final ViewModelFactoryModule module;

  private final Provider<SchedulerProvider> schedulerProvider;

  private ViewModelFactoryModule_ProvideCoinsEarnedVideoViewModelFactoryFactory(
      ViewModelFactoryModule module, Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public CoinsEarnedVideoViewModelFactory get() {
    return provideCoinsEarnedVideoViewModelFactory(module, schedulerProvider.get());
  }

  public static ViewModelFactoryModule_ProvideCoinsEarnedVideoViewModelFactoryFactory create(
      ViewModelFactoryModule module, Provider<SchedulerProvider> schedulerProvider) {
    return new ViewModelFactoryModule_ProvideCoinsEarnedVideoViewModelFactoryFactory(module, schedulerProvider);
  }

  /**
   * Public and static, so code that already holds the module and a SchedulerProvider can build the
   * object without a Factory instance. checkNotNullFromProvides throws NullPointerException if the
   * module method returns null.
   */
  public static CoinsEarnedVideoViewModelFactory provideCoinsEarnedVideoViewModelFactory(
      ViewModelFactoryModule instance, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideCoinsEarnedVideoViewModelFactory(schedulerProvider));
  }
}
