/*
 * Dagger factory that builds CoinTaskViewModelFactory from a provider for the scheduler provider
 * and one for the video use case. create stores the two providers, and get resolves both and
 * passes them to newInstance.
 */
package com.dalvatia.presentation.ui.coin_task;

import com.dalvatia.domain.usecases.VideoUseCase;
import com.dalvatia.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CoinTaskViewModelFactory_Factory implements Factory<CoinTaskViewModelFactory> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<VideoUseCase> videoUseCaseProvider;

  private CoinTaskViewModelFactory_Factory(Provider<SchedulerProvider> schedulerProvider,
      Provider<VideoUseCase> videoUseCaseProvider) {
    this.schedulerProvider = schedulerProvider;
    this.videoUseCaseProvider = videoUseCaseProvider;
  }

  @Override
  public CoinTaskViewModelFactory get() {
    // Both providers are resolved on every call, so each get returns a new factory.
    return newInstance(schedulerProvider.get(), videoUseCaseProvider.get());
  }

  public static CoinTaskViewModelFactory_Factory create(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<VideoUseCase> videoUseCaseProvider) {
    return new CoinTaskViewModelFactory_Factory(schedulerProvider, videoUseCaseProvider);
  }

  /**
   * Builds the factory directly from ready values, with no providers involved.
   */
  public static CoinTaskViewModelFactory newInstance(SchedulerProvider schedulerProvider,
      VideoUseCase videoUseCase) {
    return new CoinTaskViewModelFactory(schedulerProvider, videoUseCase);
  }
}
