/*
 * Dagger factory for AppNotInstallViewModel: create wraps a SchedulerProvider provider. Each get
 * pulls a scheduler from it and hands it to newInstance, so every call returns a new view model.
 * newInstance also lets callers build one directly from a scheduler they already hold.
 */
package com.dalvatia.presentation.ui.new_user_module_app_not_install;

import com.dalvatia.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppNotInstallViewModel_Factory implements Factory<AppNotInstallViewModel> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private AppNotInstallViewModel_Factory(Provider<SchedulerProvider> schedulerProvider) {
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public AppNotInstallViewModel get() {
    return newInstance(schedulerProvider.get());
  }

  public static AppNotInstallViewModel_Factory create(
      Provider<SchedulerProvider> schedulerProvider) {
    return new AppNotInstallViewModel_Factory(schedulerProvider);
  }

  public static AppNotInstallViewModel newInstance(SchedulerProvider schedulerProvider) {
    return new AppNotInstallViewModel(schedulerProvider);
  }
}
