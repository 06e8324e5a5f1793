/*
 * Dagger Factory that builds GameAndPredchamViewModelFactory instances from a Provider of
 * SchedulerProvider. Each get() pulls a scheduler from the provider and passes it to newInstance,
 * so every call returns a new factory object. The constructor is private, so create is the way to
 * wrap a provider, and newInstance builds a factory straight from a scheduler.
 */
package com.dalvatia.presentation.ui.games_and_predchamp;

import com.dalvatia.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GameAndPredchamViewModelFactory_Factory implements Factory<GameAndPredchamViewModelFactory> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private GameAndPredchamViewModelFactory_Factory(Provider<SchedulerProvider> schedulerProvider) {
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GameAndPredchamViewModelFactory get() {
    return newInstance(schedulerProvider.get());
  }

  public static GameAndPredchamViewModelFactory_Factory create(
      Provider<SchedulerProvider> schedulerProvider) {
    return new GameAndPredchamViewModelFactory_Factory(schedulerProvider);
  }

  public static GameAndPredchamViewModelFactory newInstance(SchedulerProvider schedulerProvider) {
    return new GameAndPredchamViewModelFactory(schedulerProvider);
  }
}
