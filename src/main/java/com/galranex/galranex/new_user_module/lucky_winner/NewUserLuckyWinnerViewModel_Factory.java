/*
 * Dagger Factory for NewUserLuckyWinnerViewModel. create wraps a SchedulerProvider provider, and
 * every get() asks it for a scheduler and returns a new view model through newInstance.
 */
package com.galranex.galranex.new_user_module.lucky_winner;

import com.dalvatia.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NewUserLuckyWinnerViewModel_Factory implements Factory<NewUserLuckyWinnerViewModel> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private NewUserLuckyWinnerViewModel_Factory(Provider<SchedulerProvider> schedulerProvider) {
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public NewUserLuckyWinnerViewModel get() {
    return newInstance(schedulerProvider.get());
  }

  public static NewUserLuckyWinnerViewModel_Factory create(
      Provider<SchedulerProvider> schedulerProvider) {
    return new NewUserLuckyWinnerViewModel_Factory(schedulerProvider);
  }

  public static NewUserLuckyWinnerViewModel newInstance(SchedulerProvider schedulerProvider) {
    return new NewUserLuckyWinnerViewModel(schedulerProvider);
  }
}
