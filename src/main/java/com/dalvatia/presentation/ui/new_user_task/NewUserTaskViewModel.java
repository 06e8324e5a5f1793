/*
 * Holds no state of its own; hands the scheduler provider to BaseViewModel, and the fragment sets
 * itself as navigator in onCreate.
 */
package com.dalvatia.presentation.ui.new_user_task;

import com.dalvatia.presentation.ui.base.BaseViewModel;
import com.dalvatia.utils.rx.SchedulerProvider;

import javax.inject.Inject;

public class NewUserTaskViewModel extends BaseViewModel<NewUserTaskNavigator> {

    @Inject
    public NewUserTaskViewModel(SchedulerProvider schedulerProvider) {
        super(schedulerProvider);
    }
}
