/*
 * Holds no state; it passes the injected SchedulerProvider to BaseViewModel, typed to the leave
 * navigator.
 */
package com.galranex.galranex.quizz.leave_quizz;

import com.dalvatia.presentation.ui.base.BaseViewModel;
import com.dalvatia.utils.rx.SchedulerProvider;

import javax.inject.Inject;

public class LeaveQuizzViewModel extends BaseViewModel<LeaveQuizzNavigator> {
    @Inject
    public LeaveQuizzViewModel(SchedulerProvider schedulerProvider) {
        super(schedulerProvider);
    }
}
