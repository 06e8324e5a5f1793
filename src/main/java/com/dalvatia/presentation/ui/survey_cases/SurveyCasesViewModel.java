/*
 * View model for the survey cases sheet. It only forwards the scheduler provider to BaseViewModel,
 * with SurveyCasesNavigator as its navigator type.
 */
package com.dalvatia.presentation.ui.survey_cases;

import com.dalvatia.presentation.ui.base.BaseViewModel;
import com.dalvatia.utils.rx.SchedulerProvider;

import javax.inject.Inject;

public class SurveyCasesViewModel extends BaseViewModel<SurveyCasesNavigator> {

    @Inject
    public SurveyCasesViewModel(SchedulerProvider schedulerProvider) {
        super(schedulerProvider);
    }
}
