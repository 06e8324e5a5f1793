/*
 * View model for the amount sheet. It has no state of its own and passes its scheduler provider to
 * BaseViewModel.
 */
package com.dalvatia.presentation.ui.survey_amt_add;

import com.dalvatia.presentation.ui.base.BaseViewModel;
import com.dalvatia.utils.rx.SchedulerProvider;

import javax.inject.Inject;

public class SurveyEarnViewModel extends BaseViewModel<SurveyEarnNavigator> {
    @Inject
    public SurveyEarnViewModel(SchedulerProvider schedulerProvider) {
        super(schedulerProvider);
    }

}
