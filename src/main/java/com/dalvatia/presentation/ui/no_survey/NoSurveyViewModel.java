/*
 * View model behind the no-survey sheet; its constructor only hands the injected scheduler
 * provider to BaseViewModel.
 */
package com.dalvatia.presentation.ui.no_survey;

import com.dalvatia.presentation.ui.base.BaseViewModel;
import com.dalvatia.utils.rx.SchedulerProvider;

import javax.inject.Inject;

public class NoSurveyViewModel extends BaseViewModel<NoSurveyNavigator> {

    @Inject
    public NoSurveyViewModel(SchedulerProvider schedulerProvider) {
        super(schedulerProvider);
    }

}
