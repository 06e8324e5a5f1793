/*
 * Builds a new IndividualTaskRewardViewModel with the injected SchedulerProvider each time a
 * ViewModelProvider asks for one.
 */
package com.dalvatia.presentation.ui.new_user_task_completed.individual_task;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dalvatia.utils.rx.SchedulerProvider;

import javax.inject.Inject;

public class IndividualTaskRewardViewModelFactory implements ViewModelProvider.Factory {
    private final SchedulerProvider schedulerProvider;

    @Inject
    public IndividualTaskRewardViewModelFactory(SchedulerProvider schedulerProvider) {
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Ignores the requested class and casts unchecked, so it serves only requests for
        // IndividualTaskRewardViewModel; any other class fails with ClassCastException at the
        // caller.
        return (T) new IndividualTaskRewardViewModel(schedulerProvider);
    }
}
