/*
 * Dagger factory that builds a SurveyAvlViewModelFactory from two providers. create only stores
 * the providers. Each get call pulls a SchedulerProvider and a GetScreenContentUseCase from them
 * and passes both to newInstance, which calls the constructor directly.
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
public final class SurveyAvlViewModelFactory_Factory implements Factory<SurveyAvlViewModelFactory> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<GetScreenContentUseCase> mGetScreenContentProvider;

  // Private, so instances come only through create.
  private SurveyAvlViewModelFactory_Factory(Provider<SchedulerProvider> schedulerProvider,
      Provider<GetScreenContentUseCase> mGetScreenContentProvider) {
    this.schedulerProvider = schedulerProvider;
    this.mGetScreenContentProvider = mGetScreenContentProvider;
  }

  @Override
  public SurveyAvlViewModelFactory get() {
    // Both providers are queried on every get, so whether instances share dependencies depends on
    // how those providers are scoped.
    return newInstance(schedulerProvider.get(), mGetScreenContentProvider.get());
  }

  public static SurveyAvlViewModelFactory_Factory create(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<GetScreenContentUseCase> mGetScreenContentProvider) {
    return new SurveyAvlViewModelFactory_Factory(schedulerProvider, mGetScreenContentProvider);
  }

  // Static, so code that already holds both dependencies can build the factory without any
  // Provider.
  public static SurveyAvlViewModelFactory newInstance(SchedulerProvider schedulerProvider,
      GetScreenContentUseCase mGetScreenContent) {
    return new SurveyAvlViewModelFactory(schedulerProvider, mGetScreenContent);
  }
}
