/*
 * Builds trivia use cases for the injection graph: create keeps the repository provider, and each
 * get asks that provider for a repository and passes it to newInstance, which calls the use case's
 * constructor, so every get call yields a new use case object.
 */
package com.dalvatia.domain.usecases;

import com.dalvatia.domain.repository.AppRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TriviaUseCase_Factory implements Factory<TriviaUseCase> {
  private final Provider<AppRepository> appRepositoryProvider;

  private TriviaUseCase_Factory(Provider<AppRepository> appRepositoryProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public TriviaUseCase get() {
    return newInstance(appRepositoryProvider.get());
  }

  public static TriviaUseCase_Factory create(Provider<AppRepository> appRepositoryProvider) {
    return new TriviaUseCase_Factory(appRepositoryProvider);
  }

  public static TriviaUseCase newInstance(AppRepository appRepository) {
    return new TriviaUseCase(appRepository);
  }
}
