/*
 * Dagger factory that builds AppNotInstallViewModelFactory from a SchedulerProvider provider.
 * create wraps the provider. Each get call takes a scheduler from the provider and passes it to
 * newInstance, which calls the injected constructor. Whether repeated calls share one scheduler
 * depends on the provider.
 */
package com.dalvatia.presentation.ui.new_user_module_app_not_install;

import com.dalvatia.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppNotInstallViewModelFactory_Factory implements Factory<AppNotInstallViewModelFactory> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private AppNotInstallViewModelFactory_Factory(Provider<SchedulerProvider> schedulerProvider) {
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public AppNotInstallViewModelFactory get() {
    return newInstance(schedulerProvider.get());
  }

  public static AppNotInstallViewModelFactory_Factory create(
      Provider<SchedulerProvider> schedulerProvider) {
    return new AppNotInstallViewModelFactory_Factory(schedulerProvider);
  }

  public static AppNotInstallViewModelFactory newInstance(SchedulerProvider schedulerProvider) {
    return new AppNotInstallViewModelFactory(schedulerProvider);
  }
}
