package com.dalvatia.presentation.ui.new_user_task;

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
public final class NewUserTaskViewModelFactory_Factory implements Factory<NewUserTaskViewModelFactory> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private NewUserTaskViewModelFactory_Factory(Provider<SchedulerProvider> schedulerProvider) {
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public NewUserTaskViewModelFactory get() {
    return newInstance(schedulerProvider.get());
  }

  public static NewUserTaskViewModelFactory_Factory create(
      Provider<SchedulerProvider> schedulerProvider) {
    return new NewUserTaskViewModelFactory_Factory(schedulerProvider);
  }

  public static NewUserTaskViewModelFactory newInstance(SchedulerProvider schedulerProvider) {
    return new NewUserTaskViewModelFactory(schedulerProvider);
  }
}
