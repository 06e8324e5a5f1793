/*
 * Dagger factory for SurveyCasesViewModel. create stores the scheduler provider, and get turns its
 * current value into a new view model through newInstance.
 */
package com.dalvatia.presentation.ui.survey_cases;

import com.dalvatia.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SurveyCasesViewModel_Factory implements Factory<SurveyCasesViewModel> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private SurveyCasesViewModel_Factory(Provider<SchedulerProvider> schedulerProvider) {
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SurveyCasesViewModel get() {
    // Every call yields a separate view model instance.
    return newInstance(schedulerProvider.get());
  }

  public static SurveyCasesViewModel_Factory create(Provider<SchedulerProvider> schedulerProvider) {
    return new SurveyCasesViewModel_Factory(schedulerProvider);
  }

  // Bypasses Provider and builds the view model directly.
  public static SurveyCasesViewModel newInstance(SchedulerProvider schedulerProvider) {
    return new SurveyCasesViewModel(schedulerProvider);
  }
}
