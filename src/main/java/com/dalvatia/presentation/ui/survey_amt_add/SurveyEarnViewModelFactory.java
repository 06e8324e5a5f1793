/*
 * ViewModelProvider factory that builds SurveyEarnViewModel with the scheduler provider injected
 * into this factory.
 */
package com.dalvatia.presentation.ui.survey_amt_add;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dalvatia.utils.rx.SchedulerProvider;

import javax.inject.Inject;

public class SurveyEarnViewModelFactory implements ViewModelProvider.Factory {
    private final SchedulerProvider schedulerProvider;
    @Inject
    public SurveyEarnViewModelFactory(SchedulerProvider schedulerProvider) {
        this.schedulerProvider = schedulerProvider;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // modelClass is ignored, and each call returns a new SurveyEarnViewModel cast to T.
        return (T) new SurveyEarnViewModel(schedulerProvider);
    }
}
