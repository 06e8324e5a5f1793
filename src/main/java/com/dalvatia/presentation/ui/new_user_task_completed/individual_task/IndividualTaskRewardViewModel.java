/*
 * View model for the reward sheet. It only passes a SchedulerProvider to the base class and types
 * its navigator as IndividualTaskRewardNavigator.
 */
package com.dalvatia.presentation.ui.new_user_task_completed.individual_task;

import com.dalvatia.presentation.ui.base.BaseViewModel;
import com.dalvatia.utils.rx.SchedulerProvider;

import javax.inject.Inject;

public class IndividualTaskRewardViewModel extends BaseViewModel<IndividualTaskRewardNavigator> {

    @Inject
    public IndividualTaskRewardViewModel(SchedulerProvider schedulerProvider) {
        super(schedulerProvider);
    }

}
