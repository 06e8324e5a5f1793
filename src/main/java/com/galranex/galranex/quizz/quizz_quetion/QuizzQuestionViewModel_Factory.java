/*
 * Makes QuizzQuestionViewModel instances on demand from two providers: one for the scheduler
 * provider and one for the trivia use case. create stores both providers. Each get call pulls a
 * fresh value from each provider and passes them to newInstance, so every get returns a new view
 * model built with the current provider values.
 */
package com.galranex.galranex.quizz.quizz_quetion;

import com.dalvatia.domain.usecases.TriviaUseCase;
import com.dalvatia.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class QuizzQuestionViewModel_Factory implements Factory<QuizzQuestionViewModel> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<TriviaUseCase> triviaUseCaseProvider;

  /**
   * Private, so instances come only from create.
   */
  private QuizzQuestionViewModel_Factory(Provider<SchedulerProvider> schedulerProvider,
      Provider<TriviaUseCase> triviaUseCaseProvider) {
    this.schedulerProvider = schedulerProvider;
    this.triviaUseCaseProvider = triviaUseCaseProvider;
  }

  @Override
  public QuizzQuestionViewModel get() {
    // Both providers are called again on each get; nothing is cached between calls.
    return newInstance(schedulerProvider.get(), triviaUseCaseProvider.get());
  }

  public static QuizzQuestionViewModel_Factory create(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<TriviaUseCase> triviaUseCaseProvider) {
    return new QuizzQuestionViewModel_Factory(schedulerProvider, triviaUseCaseProvider);
  }

  public static QuizzQuestionViewModel newInstance(SchedulerProvider schedulerProvider,
      TriviaUseCase triviaUseCase) {
    return new QuizzQuestionViewModel(schedulerProvider, triviaUseCase);
  }
}
