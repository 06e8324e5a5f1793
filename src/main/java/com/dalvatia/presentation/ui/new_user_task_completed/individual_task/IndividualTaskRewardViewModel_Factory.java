/*
 * Dagger factory for IndividualTaskRewardViewModel. It keeps the SchedulerProvider provider passed
 * to create, and on each get resolves it and passes it to the view model constructor through
 * newInstance.
 */
package com.dalvatia.presentation.ui.new_user_task_completed.individual_task;

import com.dalvatia.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class IndividualTaskRewardViewModel_Factory implements Factory<IndividualTaskRewardViewModel> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private IndividualTaskRewardViewModel_Factory(Provider<SchedulerProvider> schedulerProvider) {
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public IndividualTaskRewardViewModel get() {
    // Nothing is cached here, so every call yields a new view model and any reuse is left to the
    // caller.
    return newInstance(schedulerProvider.get());
  }

  public static IndividualTaskRewardViewModel_Factory create(
      Provider<SchedulerProvider> schedulerProvider) {
    return new IndividualTaskRewardViewModel_Factory(schedulerProvider);
  }

  public static IndividualTaskRewardViewModel newInstance(SchedulerProvider schedulerProvider) {
    return new IndividualTaskRewardViewModel(schedulerProvider);
  }
}
