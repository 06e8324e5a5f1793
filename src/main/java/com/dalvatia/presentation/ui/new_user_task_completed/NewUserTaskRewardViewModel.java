/*
 * Holds no state of its own; hands the scheduler provider to BaseViewModel, and
 * NewUserTaskRewardSheetFragment sets itself as navigator in onCreate.
 */
package com.dalvatia.presentation.ui.new_user_task_completed;

import com.dalvatia.presentation.ui.base.BaseViewModel;
import com.dalvatia.utils.rx.SchedulerProvider;

import javax.inject.Inject;

public class NewUserTaskRewardViewModel extends BaseViewModel<NewUserTaskRewardNavigator> {

    @Inject
    public NewUserTaskRewardViewModel(SchedulerProvider schedulerProvider) {
        super(schedulerProvider);
    }
}
