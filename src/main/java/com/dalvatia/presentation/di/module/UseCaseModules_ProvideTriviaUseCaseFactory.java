/*
 * Adapts the module's trivia binding to the Factory interface: create records the module and the
 * repository provider, get pulls a repository and calls the static helper, and the helper invokes
 * the module method with it.
 */
package com.dalvatia.presentation.di.module;

import com.dalvatia.domain.repository.AppRepository;
import com.dalvatia.domain.usecases.TriviaUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UseCaseModules_ProvideTriviaUseCaseFactory implements Factory<TriviaUseCase> {
  private final UseCaseModules module;

  private final Provider<AppRepository> appRepositoryProvider;

  private UseCaseModules_ProvideTriviaUseCaseFactory(
      UseCaseModules module, Provider<AppRepository> appRepositoryProvider) {
    this.module = module;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public TriviaUseCase get() {
    return provideTriviaUseCase(module, appRepositoryProvider.get());
  }

  public static UseCaseModules_ProvideTriviaUseCaseFactory create(
      UseCaseModules module, Provider<AppRepository> appRepositoryProvider) {
    return new UseCaseModules_ProvideTriviaUseCaseFactory(module, appRepositoryProvider);
  }

  public static TriviaUseCase provideTriviaUseCase(
      UseCaseModules instance, AppRepository repository) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // use case never leaves this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideTriviaUseCase(repository));
  }
}
