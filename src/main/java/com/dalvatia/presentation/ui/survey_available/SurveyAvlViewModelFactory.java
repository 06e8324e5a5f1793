/*
 * A ViewModelProvider.Factory that builds SurveyAvlViewModel from the injected scheduler provider
 * and screen-content use case. Each call to create returns a new instance, and that instance
 * starts its first request at once.
 */
package com.dalvatia.presentation.ui.survey_available;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dalvatia.domain.usecases.GetScreenContentUseCase;
import com.dalvatia.utils.rx.SchedulerProvider;

import javax.inject.Inject;

/**
 * =====================================================================================
 * <p>
 * Comments - Survey Available View Model Factory
 * <p>
 * =====================================================================================
 */
public class SurveyAvlViewModelFactory implements ViewModelProvider.Factory {

    private final SchedulerProvider schedulerProvider;
    private final GetScreenContentUseCase mGetScreenContent;

    @Inject
    public SurveyAvlViewModelFactory(SchedulerProvider schedulerProvider, GetScreenContentUseCase mGetScreenContent) {
        this.schedulerProvider = schedulerProvider;
        this.mGetScreenContent = mGetScreenContent;
    }

    @Override
    public <SurveyAvlViewModel extends ViewModel> SurveyAvlViewModel create(Class<SurveyAvlViewModel> modelClass) {
        // The fully qualified name is needed because the method's type parameter, also named
        // SurveyAvlViewModel, hides the class here; the cast to it is unchecked.
        return (SurveyAvlViewModel) new com.dalvatia.presentation.ui.survey_available.SurveyAvlViewModel(schedulerProvider, mGetScreenContent);
    }
}
