package com.galranex.galranex.quizz;

import com.dalvatia.domain.usecases.TriviaUseCase;
import com.dalvatia.utils.rx.SchedulerProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuizzViewModel_Factory implements Factory<QuizzViewModel> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<TriviaUseCase> triviaUseCaseProvider;

  private QuizzViewModel_Factory(Provider<SchedulerProvider> schedulerProvider,
      Provider<TriviaUseCase> triviaUseCaseProvider) {
    this.schedulerProvider = schedulerProvider;
    this.triviaUseCaseProvider = triviaUseCaseProvider;
  }

  @Override
  public QuizzViewModel get() {
    return newInstance(schedulerProvider.get(), triviaUseCaseProvider.get());
  }

  public static QuizzViewModel_Factory create(Provider<SchedulerProvider> schedulerProvider,
      Provider<TriviaUseCase> triviaUseCaseProvider) {
    return new QuizzViewModel_Factory(schedulerProvider, triviaUseCaseProvider);
  }

  public static QuizzViewModel newInstance(SchedulerProvider schedulerProvider,
      TriviaUseCase triviaUseCase) {
    return new QuizzViewModel(schedulerProvider, triviaUseCase);
  }
}
