/*
 * Dagger factory for SurveyCasesViewModelFactory. create stores a scheduler provider, and each get
 * pulls a value from it and passes it to newInstance.
 */
package com.dalvatia.presentation.ui.survey_cases;

import com.dalvatia.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SurveyCasesViewModelFactory_Factory implements Factory<SurveyCasesViewModelFactory> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private SurveyCasesViewModelFactory_Factory(Provider<SchedulerProvider> schedulerProvider) {
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SurveyCasesViewModelFactory get() {
    // Builds a new factory on each call, querying the provider every time.
    return newInstance(schedulerProvider.get());
  }

  public static SurveyCasesViewModelFactory_Factory create(
      Provider<SchedulerProvider> schedulerProvider) {
    return new SurveyCasesViewModelFactory_Factory(schedulerProvider);
  }

  // Static wrapper over the constructor, for callers that already hold a SchedulerProvider.
  public static SurveyCasesViewModelFactory newInstance(SchedulerProvider schedulerProvider) {
    return new SurveyCasesViewModelFactory(schedulerProvider);
  }
}
