/*
 * Dagger factory for SurveyEarnViewModelFactory. It keeps a Provider of SchedulerProvider instead
 * of an instance, so the dependency is fetched on each get. create wraps a provider, and
 * newInstance builds directly from a ready SchedulerProvider.
 */
package com.dalvatia.presentation.ui.survey_amt_add;

import com.dalvatia.utils.rx.SchedulerProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SurveyEarnViewModelFactory_Factory implements Factory<SurveyEarnViewModelFactory> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private SurveyEarnViewModelFactory_Factory(Provider<SchedulerProvider> schedulerProvider) {
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SurveyEarnViewModelFactory get() {
    // Nothing is cached here: each call asks the provider again and builds a new factory.
    return newInstance(schedulerProvider.get());
  }

  public static SurveyEarnViewModelFactory_Factory create(
      Provider<SchedulerProvider> schedulerProvider) {
    return new SurveyEarnViewModelFactory_Factory(schedulerProvider);
  }

  public static SurveyEarnViewModelFactory newInstance(SchedulerProvider schedulerProvider) {
    return new SurveyEarnViewModelFactory(schedulerProvider);
  }
}
