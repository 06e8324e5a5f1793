/*
 * Lets Dagger build IndividualTaskRewardViewModelFactory. create wraps the SchedulerProvider
 * provider, and each get resolves it and constructs a new factory through newInstance. newInstance
 * can also be called directly with a SchedulerProvider already in hand.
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
public final class IndividualTaskRewardViewModelFactory_Factory implements Factory<IndividualTaskRewardViewModelFactory> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private IndividualTaskRewardViewModelFactory_Factory(
      Provider<SchedulerProvider> schedulerProvider) {
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public IndividualTaskRewardViewModelFactory get() {
    // Resolves the provider on each call, so whether results share one SchedulerProvider depends
    // on how that provider is scoped.
    return newInstance(schedulerProvider.get());
  }

  public static IndividualTaskRewardViewModelFactory_Factory create(
      Provider<SchedulerProvider> schedulerProvider) {
    return new IndividualTaskRewardViewModelFactory_Factory(schedulerProvider);
  }

  public static IndividualTaskRewardViewModelFactory newInstance(
      SchedulerProvider schedulerProvider) {
    return new IndividualTaskRewardViewModelFactory(schedulerProvider);
  }
}
