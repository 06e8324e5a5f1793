/*
 * Dagger factory for SurveyEarnViewModel. It keeps a Provider of SchedulerProvider and resolves it
 * only when get is called. create wraps a provider, and newInstance builds the view model straight
 * from a given SchedulerProvider.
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
public final class SurveyEarnViewModel_Factory implements Factory<SurveyEarnViewModel> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private SurveyEarnViewModel_Factory(Provider<SchedulerProvider> schedulerProvider) {
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SurveyEarnViewModel get() {
    // Each call yields a new view model and does not reuse earlier ones.
    return newInstance(schedulerProvider.get());
  }

  public static SurveyEarnViewModel_Factory create(Provider<SchedulerProvider> schedulerProvider) {
    return new SurveyEarnViewModel_Factory(schedulerProvider);
  }

  public static SurveyEarnViewModel newInstance(SchedulerProvider schedulerProvider) {
    return new SurveyEarnViewModel(schedulerProvider);
  }
}
