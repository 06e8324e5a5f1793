/*
 * Wraps ViewModelFactoryModule.provideNewUserTaskRewardViewModelFactory, the binding for the
 * new_user_task_completed package, as a Dagger Factory. create fixes the module and a
 * Provider<SchedulerProvider>. Each get() pulls a SchedulerProvider and passes both to the static
 * helper, which calls the module method and throws on a null result.
 */
package com.dalvatia.presentation.di.module;

import com.dalvatia.presentation.ui.new_user_task_completed.NewUserTaskRewardViewModelFactory;
import com.dalvatia.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ViewModelFactoryModule_ProvideNewUserTaskRewardViewModelFactoryFactory implements Factory<NewUserTaskRewardViewModelFactory> {
  private final ViewModelFactoryModule module;

  /**
   * Kept as a Provider, so the SchedulerProvider lookup is deferred from create to each get().
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private ViewModelFactoryModule_ProvideNewUserTaskRewardViewModelFactoryFactory(
      ViewModelFactoryModule module, Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public NewUserTaskRewardViewModelFactory get() {
    return provideNewUserTaskRewardViewModelFactory(module, schedulerProvider.get());
  }

  public static ViewModelFactoryModule_ProvideNewUserTaskRewardViewModelFactoryFactory create(
      ViewModelFactoryModule module, Provider<SchedulerProvider> schedulerProvider) {
    return new ViewModelFactoryModule_ProvideNewUserTaskRewardViewModelFactoryFactory(module, schedulerProvider);
  }

  public static NewUserTaskRewardViewModelFactory provideNewUserTaskRewardViewModelFactory(
      ViewModelFactoryModule instance, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideNewUserTaskRewardViewModelFactory(schedulerProvider));
  }
}
