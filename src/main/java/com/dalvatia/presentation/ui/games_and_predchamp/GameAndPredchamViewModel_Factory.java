/*
 * Dagger Factory for GameAndPredchamViewModel. Each get() asks the held Provider for a
 * SchedulerProvider and builds a new view model through newInstance, so instances are never cached
 * here. Because the constructor is private, create wraps a provider, while newInstance builds a
 * view model directly from a scheduler.
 */
package com.dalvatia.presentation.ui.games_and_predchamp;

import com.dalvatia.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GameAndPredchamViewModel_Factory implements Factory<GameAndPredchamViewModel> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private GameAndPredchamViewModel_Factory(Provider<SchedulerProvider> schedulerProvider) {
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GameAndPredchamViewModel get() {
    return newInstance(schedulerProvider.get());
  }

  public static GameAndPredchamViewModel_Factory create(
      Provider<SchedulerProvider> schedulerProvider) {
    return new GameAndPredchamViewModel_Factory(schedulerProvider);
  }

  public static GameAndPredchamViewModel newInstance(SchedulerProvider schedulerProvider) {
    return new GameAndPredchamViewModel(schedulerProvider);
  }
}
