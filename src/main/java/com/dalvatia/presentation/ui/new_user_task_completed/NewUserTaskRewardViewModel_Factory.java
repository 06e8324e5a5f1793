/*
 * Supplies NewUserTaskRewardViewModel instances to Dagger. create stores a provider of
 * SchedulerProvider, and each get() resolves that provider and hands the result to the view model
 * constructor through newInstance.
 */
package com.dalvatia.presentation.ui.new_user_task_completed;

import com.dalvatia.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewUserTaskRewardViewModel_Factory implements Factory<NewUserTaskRewardViewModel> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private NewUserTaskRewardViewModel_Factory(Provider<SchedulerProvider> schedulerProvider) {
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public NewUserTaskRewardViewModel get() {
    // Nothing is cached here, so every call builds a fresh view model.
    return newInstance(schedulerProvider.get());
  }

  public static NewUserTaskRewardViewModel_Factory create(
      Provider<SchedulerProvider> schedulerProvider) {
    return new NewUserTaskRewardViewModel_Factory(schedulerProvider);
  }

  // Static path that builds the view model from a SchedulerProvider the caller already holds.
  public static NewUserTaskRewardViewModel newInstance(SchedulerProvider schedulerProvider) {
    return new NewUserTaskRewardViewModel(schedulerProvider);
  }
}
