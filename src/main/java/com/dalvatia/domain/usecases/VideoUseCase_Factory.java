/*
 * Builds video use cases for the injection graph: create stores the repository provider, and each
 * get draws a repository from it and hands it to newInstance, which runs the constructor, so every
 * get returns a fresh use case.
 */
package com.dalvatia.domain.usecases;

import com.dalvatia.domain.repository.AppRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VideoUseCase_Factory implements Factory<VideoUseCase> {
  private final Provider<AppRepository> appRepositoryProvider;

  private VideoUseCase_Factory(Provider<AppRepository> appRepositoryProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public VideoUseCase get() {
    return newInstance(appRepositoryProvider.get());
  }

  public static VideoUseCase_Factory create(Provider<AppRepository> appRepositoryProvider) {
    return new VideoUseCase_Factory(appRepositoryProvider);
  }

  public static VideoUseCase newInstance(AppRepository appRepository) {
    return new VideoUseCase(appRepository);
  }
}
