/*
 * Supplies LeaveQuizzViewModel instances to a ViewModelProvider, using the SchedulerProvider
 * passed to the injectable constructor.
 */
package com.galranex.galranex.quizz.leave_quizz;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dalvatia.utils.rx.SchedulerProvider;

import javax.inject.Inject;

public class LeaveQuizzModelFactory implements ViewModelProvider.Factory {
    SchedulerProvider schedulerProvider;

    @Inject
    public LeaveQuizzModelFactory(SchedulerProvider schedulerProvider) {
        this.schedulerProvider = schedulerProvider;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> aClass) {
        // aClass is ignored; each call returns a new LeaveQuizzViewModel, so callers must request
        // a compatible class.
        return (T) new LeaveQuizzViewModel(schedulerProvider);
    }
}
