package com.dalvatia.presentation.ui.new_user_task_completed;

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
public final class NewUserTaskRewardViewModelFactory_Factory implements Factory<NewUserTaskRewardViewModelFactory> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private NewUserTaskRewardViewModelFactory_Factory(
      Provider<SchedulerProvider> schedulerProvider) {
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public NewUserTaskRewardViewModelFactory get() {
    return newInstance(schedulerProvider.get());
  }

  public static NewUserTaskRewardViewModelFactory_Factory create(
      Provider<SchedulerProvider> schedulerProvider) {
    return new NewUserTaskRewardViewModelFactory_Factory(schedulerProvider);
  }

  public static NewUserTaskRewardViewModelFactory newInstance(SchedulerProvider schedulerProvider) {
    return new NewUserTaskRewardViewModelFactory(schedulerProvider);
  }
}
