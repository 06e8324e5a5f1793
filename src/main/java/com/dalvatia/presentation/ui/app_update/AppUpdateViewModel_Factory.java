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
public final class AppUpdateViewModel_Factory implements Factory<AppUpdateViewModel> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private AppUpdateViewModel_Factory(Provider<SchedulerProvider> schedulerProvider) {
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public AppUpdateViewModel get() {
    return newInstance(schedulerProvider.get());
  }

  public static AppUpdateViewModel_Factory create(
      Provider<SchedulerProvider> schedulerProvider) {
    return new AppUpdateViewModel_Factory(schedulerProvider);
  }

  public static AppUpdateViewModel newInstance(SchedulerProvider schedulerProvider) {
    return new AppUpdateViewModel(schedulerProvider);
  }
}
