/*
 * Dagger factory for SurveyAvlViewModel, built the same way as its factory class. create stores
 * the two providers, and each get pulls fresh values from them and hands them to newInstance.
 */
package com.dalvatia.presentation.ui.survey_available;

import com.dalvatia.domain.usecases.GetScreenContentUseCase;
import com.dalvatia.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SurveyAvlViewModel_Factory implements Factory<SurveyAvlViewModel> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<GetScreenContentUseCase> mGetScreenContentProvider;

  // Private, so callers must go through create.
  private SurveyAvlViewModel_Factory(Provider<SchedulerProvider> schedulerProvider,
      Provider<GetScreenContentUseCase> mGetScreenContentProvider) {
    this.schedulerProvider = schedulerProvider;
    this.mGetScreenContentProvider = mGetScreenContentProvider;
  }

  @Override
  public SurveyAvlViewModel get() {
    // Every call builds a new view model. The providers are queried again each time.
    return newInstance(schedulerProvider.get(), mGetScreenContentProvider.get());
  }

  public static SurveyAvlViewModel_Factory create(Provider<SchedulerProvider> schedulerProvider,
      Provider<GetScreenContentUseCase> mGetScreenContentProvider) {
    return new SurveyAvlViewModel_Factory(schedulerProvider, mGetScreenContentProvider);
  }

  // Static constructor wrapper, usable without Provider objects.
  public static SurveyAvlViewModel newInstance(SchedulerProvider schedulerProvider,
      GetScreenContentUseCase mGetScreenContent) {
    return new SurveyAvlViewModel(schedulerProvider, mGetScreenContent);
  }
}
