/*
 * Adapts ViewModelFactoryModule.provideAppUpdateViewModelFactory to Dagger's Factory interface.
 * create stores the module and a Provider<SchedulerProvider>. Each get() pulls a SchedulerProvider
 * and hands both to the static helper, which calls the module method and rejects a null result.
 */
package com.dalvatia.presentation.di.module;

import com.dalvatia.presentation.ui.app_update.AppUpdateViewModelFactory;
import com.dalvatia.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ViewModelFactoryModule_ProvideAppUpdateViewModelFactoryFactory implements Factory<AppUpdateViewModelFactory> {
  private final ViewModelFactoryModule module;

  /**
   * This is a Provider, so the SchedulerProvider is fetched on each get() call rather than once at
   * create.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private ViewModelFactoryModule_ProvideAppUpdateViewModelFactoryFactory(
      ViewModelFactoryModule module, Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public AppUpdateViewModelFactory get() {
    return provideAppUpdateViewModelFactory(module, schedulerProvider.get());
  }

  public static ViewModelFactoryModule_ProvideAppUpdateViewModelFactoryFactory create(
      ViewModelFactoryModule module, Provider<SchedulerProvider> schedulerProvider) {
    return new ViewModelFactoryModule_ProvideAppUpdateViewModelFactoryFactory(module, schedulerProvider);
  }

  public static AppUpdateViewModelFactory provideAppUpdateViewModelFactory(
      ViewModelFactoryModule instance, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppUpdateViewModelFactory(schedulerProvider));
  }
}
