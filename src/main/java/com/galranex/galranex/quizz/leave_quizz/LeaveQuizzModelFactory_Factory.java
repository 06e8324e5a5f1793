/*
 * Dagger Factory for LeaveQuizzModelFactory: create wraps a Provider of SchedulerProvider, and
 * each get resolves it and passes the result to newInstance.
 */
package com.galranex.galranex.quizz.leave_quizz;

import com.dalvatia.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeaveQuizzModelFactory_Factory implements Factory<LeaveQuizzModelFactory> {
  private final Provider<SchedulerProvider> schedulerProvider;

  public LeaveQuizzModelFactory_Factory(Provider<SchedulerProvider> schedulerProvider) {
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public LeaveQuizzModelFactory get() {
    // The provider is resolved on every call and nothing is cached, so each get yields a new
    // factory.
    return newInstance(schedulerProvider.get());
  }

  public static LeaveQuizzModelFactory_Factory create(Provider<SchedulerProvider> schedulerProvider) {
    return new LeaveQuizzModelFactory_Factory(schedulerProvider);
  }

  /**
   * Builds the factory directly from an already resolved SchedulerProvider.
   */
  public static LeaveQuizzModelFactory newInstance(SchedulerProvider schedulerProvider) {
    return new LeaveQuizzModelFactory(schedulerProvider);
  }
}
