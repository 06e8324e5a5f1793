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
public final class NewUserTaskViewModel_Factory implements Factory<NewUserTaskViewModel> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private NewUserTaskViewModel_Factory(Provider<SchedulerProvider> schedulerProvider) {
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public NewUserTaskViewModel get() {
    return newInstance(schedulerProvider.get());
  }

  public static NewUserTaskViewModel_Factory create(
      Provider<SchedulerProvider> schedulerProvider) {
    return new NewUserTaskViewModel_Factory(schedulerProvider);
  }

  public static NewUserTaskViewModel newInstance(SchedulerProvider schedulerProvider) {
    return new NewUserTaskViewModel(schedulerProvider);
  }
}
