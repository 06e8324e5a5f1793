/*
 * Supplies NoSurveyViewModel instances to a ViewModelProvider, passing along the injected
 * scheduler provider.
 */
package com.dalvatia.presentation.ui.no_survey;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dalvatia.utils.rx.SchedulerProvider;

import javax.inject.Inject;

public class NoSurveyViewModelFactory implements ViewModelProvider.Factory {

    private final SchedulerProvider schedulerProvider;

    @Inject
    public NoSurveyViewModelFactory(SchedulerProvider schedulerProvider) {
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Builds a NoSurveyViewModel for any requested class and casts it to T, so callers must
        // ask for that class.
        return (T) new NoSurveyViewModel(schedulerProvider);
    }
}
