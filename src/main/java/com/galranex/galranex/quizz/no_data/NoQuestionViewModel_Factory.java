/*
 * Makes NoQuestionViewModel instances on demand. create wraps a SchedulerProvider provider. Each
 * get pulls a scheduler provider from it and passes it to newInstance, so every get returns a new
 * view model.
 */
package com.galranex.galranex.quizz.no_data;

import com.dalvatia.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NoQuestionViewModel_Factory implements Factory<NoQuestionViewModel> {
  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Private, so instances come only from create.
   */
  private NoQuestionViewModel_Factory(Provider<SchedulerProvider> schedulerProvider) {
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public NoQuestionViewModel get() {
    return newInstance(schedulerProvider.get());
  }

  public static NoQuestionViewModel_Factory create(Provider<SchedulerProvider> schedulerProvider) {
    return new NoQuestionViewModel_Factory(schedulerProvider);
  }

  public static NoQuestionViewModel newInstance(SchedulerProvider schedulerProvider) {
    return new NoQuestionViewModel(schedulerProvider);
  }
}
