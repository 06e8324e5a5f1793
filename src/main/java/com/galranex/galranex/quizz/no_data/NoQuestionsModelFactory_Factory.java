/*
 * Dagger Factory for NoQuestionsModelFactory: create wraps a Provider of SchedulerProvider, and
 * each get resolves it and passes the result to newInstance.
 */
package com.galranex.galranex.quizz.no_data;

import com.dalvatia.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoQuestionsModelFactory_Factory implements Factory<NoQuestionsModelFactory> {
  private final Provider<SchedulerProvider> schedulerProvider;

  public NoQuestionsModelFactory_Factory(Provider<SchedulerProvider> schedulerProvider) {
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public NoQuestionsModelFactory get() {
    // The provider is resolved on every call and nothing is cached, so each get returns a separate
    // factory.
    return newInstance(schedulerProvider.get());
  }

  public static NoQuestionsModelFactory_Factory create(
      Provider<SchedulerProvider> schedulerProvider) {
    return new NoQuestionsModelFactory_Factory(schedulerProvider);
  }

  /**
   * Builds the factory directly from an already resolved SchedulerProvider.
   */
  public static NoQuestionsModelFactory newInstance(SchedulerProvider schedulerProvider) {
    return new NoQuestionsModelFactory(schedulerProvider);
  }
}
