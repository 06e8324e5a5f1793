/*
 * ViewModelProvider factory that builds SurveyCasesViewModel with an injected scheduler provider.
 */
package com.dalvatia.presentation.ui.survey_cases;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dalvatia.utils.rx.SchedulerProvider;

import javax.inject.Inject;

@SuppressWarnings("unchecked")
public class SurveyCasesViewModelFactory implements ViewModelProvider.Factory {

    private final SchedulerProvider schedulerProvider;

    @Inject
    public SurveyCasesViewModelFactory(SchedulerProvider schedulerProvider) {
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // modelClass is ignored and a new SurveyCasesViewModel is always returned. The unchecked
        // cast fails at the caller if T is any other type.
        return (T) new SurveyCasesViewModel(schedulerProvider);
    }
}
