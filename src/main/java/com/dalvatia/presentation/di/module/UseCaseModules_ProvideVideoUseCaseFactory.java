/*
 * Adapts the module's video binding to the Factory interface: create records the module and the
 * repository provider, get pulls a repository and calls the static helper, and the helper invokes
 * the module method with it.
 */
package com.dalvatia.presentation.di.module;

import com.dalvatia.domain.repository.AppRepository;
import com.dalvatia.domain.usecases.VideoUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UseCaseModules_ProvideVideoUseCaseFactory implements Factory<VideoUseCase> {
  private final UseCaseModules module;

  private final Provider<AppRepository> appRepositoryProvider;

  private UseCaseModules_ProvideVideoUseCaseFactory(
      UseCaseModules module, Provider<AppRepository> appRepositoryProvider) {
    this.module = module;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public VideoUseCase get() {
    return provideVideoUseCase(module, appRepositoryProvider.get());
  }

  public static UseCaseModules_ProvideVideoUseCaseFactory create(
      UseCaseModules module, Provider<AppRepository> appRepositoryProvider) {
    return new UseCaseModules_ProvideVideoUseCaseFactory(module, appRepositoryProvider);
  }

  public static VideoUseCase provideVideoUseCase(
      UseCaseModules instance, AppRepository repository) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // use case never leaves this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideVideoUseCase(repository));
  }
}
