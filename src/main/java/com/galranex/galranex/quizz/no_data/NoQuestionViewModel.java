/*
 * View model for the sheet that only passes the scheduler provider to its base, typed to the
 * NoQuestionNavigator callback.
 */
package com.galranex.galranex.quizz.no_data;

import com.dalvatia.presentation.ui.base.BaseViewModel;
import com.dalvatia.utils.rx.SchedulerProvider;

import javax.inject.Inject;

public class NoQuestionViewModel extends BaseViewModel<NoQuestionNavigator> {
    @Inject
    public NoQuestionViewModel(SchedulerProvider schedulerProvider) {
        super(schedulerProvider);
    }
}
