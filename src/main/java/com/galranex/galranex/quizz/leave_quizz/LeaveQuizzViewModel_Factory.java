/*
 * Builds LeaveQuizzViewModel instances for dependency injection from a Provider of
 * SchedulerProvider. create wraps the provider in a factory. Each get call asks the provider for a
 * scheduler and hands it to newInstance, which calls the constructor and can also be used
 * directly.
 */
package com.galranex.galranex.quizz.leave_quizz;

import com.dalvatia.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LeaveQuizzViewModel_Factory implements Factory<LeaveQuizzViewModel> {
  private final Provider<SchedulerProvider> schedulerProvider;

  // Private, so factories come only from create.
  private LeaveQuizzViewModel_Factory(Provider<SchedulerProvider> schedulerProvider) {
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public LeaveQuizzViewModel get() {
    // Builds a new view model on every call; nothing is cached.
    return newInstance(schedulerProvider.get());
  }

  public static LeaveQuizzViewModel_Factory create(Provider<SchedulerProvider> schedulerProvider) {
    return new LeaveQuizzViewModel_Factory(schedulerProvider);
  }

  public static LeaveQuizzViewModel newInstance(SchedulerProvider schedulerProvider) {
    return new LeaveQuizzViewModel(schedulerProvider);
  }
}
