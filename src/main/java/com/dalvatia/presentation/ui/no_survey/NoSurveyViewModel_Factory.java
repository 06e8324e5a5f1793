package com.dalvatia.presentation.ui.no_survey;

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
public final class NoSurveyViewModel_Factory implements Factory<NoSurveyViewModel> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private NoSurveyViewModel_Factory(Provider<SchedulerProvider> schedulerProvider) {
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public NoSurveyViewModel get() {
    return newInstance(schedulerProvider.get());
  }

  public static NoSurveyViewModel_Factory create(Provider<SchedulerProvider> schedulerProvider) {
    return new NoSurveyViewModel_Factory(schedulerProvider);
  }

  public static NoSurveyViewModel newInstance(SchedulerProvider schedulerProvider) {
    return new NoSurveyViewModel(schedulerProvider);
  }
}
