/*
 * Lets the injection graph build the screen-content use case: create stores a provider for the
 * repository, and each get pulls a repository from it and builds a new use case through
 * newInstance. Whether repeated calls share one repository depends on that provider's scoping.
 */
package com.dalvatia.domain.usecases;

import com.dalvatia.domain.repository.AppRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetScreenContentUseCase_Factory implements Factory<GetScreenContentUseCase> {
  private final Provider<AppRepository> appRepositoryProvider;

  private GetScreenContentUseCase_Factory(Provider<AppRepository> appRepositoryProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public GetScreenContentUseCase get() {
    return newInstance(appRepositoryProvider.get());
  }

  public static GetScreenContentUseCase_Factory create(
      Provider<AppRepository> appRepositoryProvider) {
    return new GetScreenContentUseCase_Factory(appRepositoryProvider);
  }

  public static GetScreenContentUseCase newInstance(AppRepository appRepository) {
    return new GetScreenContentUseCase(appRepository);
  }
}
