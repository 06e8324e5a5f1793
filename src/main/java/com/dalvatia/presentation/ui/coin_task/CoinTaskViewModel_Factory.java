/*
 * Dagger factory that builds CoinTaskViewModel from a scheduler-provider provider and a
 * video-use-case provider. create stores the providers, and get resolves them and calls
 * newInstance, which invokes the injected constructor.
 */
package com.dalvatia.presentation.ui.coin_task;

import com.dalvatia.domain.usecases.VideoUseCase;
import com.dalvatia.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CoinTaskViewModel_Factory implements Factory<CoinTaskViewModel> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<VideoUseCase> videoUseCaseProvider;

  private CoinTaskViewModel_Factory(Provider<SchedulerProvider> schedulerProvider,
      Provider<VideoUseCase> videoUseCaseProvider) {
    this.schedulerProvider = schedulerProvider;
    this.videoUseCaseProvider = videoUseCaseProvider;
  }

  @Override
  public CoinTaskViewModel get() {
    // Each call resolves the providers again and returns a fresh view model.
    return newInstance(schedulerProvider.get(), videoUseCaseProvider.get());
  }

  public static CoinTaskViewModel_Factory create(Provider<SchedulerProvider> schedulerProvider,
      Provider<VideoUseCase> videoUseCaseProvider) {
    return new CoinTaskViewModel_Factory(schedulerProvider, videoUseCaseProvider);
  }

  public static CoinTaskViewModel newInstance(SchedulerProvider schedulerProvider,
      VideoUseCase videoUseCase) {
    return new CoinTaskViewModel(schedulerProvider, videoUseCase);
  }
}
