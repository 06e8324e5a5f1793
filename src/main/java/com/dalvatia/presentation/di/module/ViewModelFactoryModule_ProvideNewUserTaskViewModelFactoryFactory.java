/*
 * Exposes ViewModelFactoryModule.provideNewUserTaskViewModelFactory to a Dagger component as a
 * Factory of NewUserTaskViewModelFactory. create records the module and a
 * Provider<SchedulerProvider>. get() obtains a SchedulerProvider from that provider and goes
 * through the static helper, which performs the module call and the null check.
 */
package com.dalvatia.presentation.di.module;

import com.dalvatia.presentation.ui.new_user_task.NewUserTaskViewModelFactory;
import com.dalvatia.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ViewModelFactoryModule_ProvideNewUserTaskViewModelFactoryFactory implements Factory<NewUserTaskViewModelFactory> {
  private final ViewModelFactoryModule module;

  private final Provider<SchedulerProvider> schedulerProvider;

  private ViewModelFactoryModule_ProvideNewUserTaskViewModelFactoryFactory(
      ViewModelFactoryModule module, Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public NewUserTaskViewModelFactory get() {
    return provideNewUserTaskViewModelFactory(module, schedulerProvider.get());
  }

  /**
   * This is the only way to make an instance, since the constructor is private. Neither argument
   * is checked here, so a null module or provider only shows up when get() runs.
   */
  public static ViewModelFactoryModule_ProvideNewUserTaskViewModelFactoryFactory create(
      ViewModelFactoryModule module, Provider<SchedulerProvider> schedulerProvider) {
    return new ViewModelFactoryModule_ProvideNewUserTaskViewModelFactoryFactory(module, schedulerProvider);
  }

  public static NewUserTaskViewModelFactory provideNewUserTaskViewModelFactory(
      ViewModelFactoryModule instance, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideNewUserTaskViewModelFactory(schedulerProvider));
  }
}
