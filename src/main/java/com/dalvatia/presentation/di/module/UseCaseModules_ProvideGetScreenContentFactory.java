/*
 * Adapts the module's screen-content binding to the Factory interface: create records the module
 * and the repository provider, get pulls a repository and calls the static helper, and the helper
 * invokes the module method with it.
 */
package com.dalvatia.presentation.di.module;

import com.dalvatia.domain.repository.AppRepository;
import com.dalvatia.domain.usecases.GetScreenContentUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UseCaseModules_ProvideGetScreenContentFactory
    implements Factory<GetScreenContentUseCase> {
  private final UseCaseModules module;

  private final Provider<AppRepository> appRepositoryProvider;

  private UseCaseModules_ProvideGetScreenContentFactory(
      UseCaseModules module, Provider<AppRepository> appRepositoryProvider) {
    this.module = module;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public GetScreenContentUseCase get() {
    // A repository is fetched from its provider on every get, so each use case built here gets
    // whatever that provider returns at that moment.
    return provideGetScreenContent(module, appRepositoryProvider.get());
  }

  public static UseCaseModules_ProvideGetScreenContentFactory create(
      UseCaseModules module, Provider<AppRepository> appRepositoryProvider) {
    return new UseCaseModules_ProvideGetScreenContentFactory(module, appRepositoryProvider);
  }

  public static GetScreenContentUseCase provideGetScreenContent(
      UseCaseModules instance, AppRepository repository) {
    // A null from the module method raises a NullPointerException here rather than being handed to
    // a consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideGetScreenContent(repository));
  }
}
