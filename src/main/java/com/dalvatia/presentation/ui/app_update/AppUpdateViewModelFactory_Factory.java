package com.dalvatia.presentation.ui.app_update;

import com.dalvatia.utils.rx.SchedulerProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppUpdateViewModelFactory_Factory implements Factory<AppUpdateViewModelFactory> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private AppUpdateViewModelFactory_Factory(Provider<SchedulerProvider> schedulerProvider) {
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public AppUpdateViewModelFactory get() {
    return newInstance(schedulerProvider.get());
  }

  public static AppUpdateViewModelFactory_Factory create(
      Provider<SchedulerProvider> schedulerProvider) {
    return new AppUpdateViewModelFactory_Factory(schedulerProvider);
  }

  public static AppUpdateViewModelFactory newInstance(SchedulerProvider schedulerProvider) {
    return new AppUpdateViewModelFactory(schedulerProvider);
  }
}
