/*
 * Supplies NewUserTaskViewModel instances to a ViewModelProvider, passing along the injected
 * scheduler provider.
 */
package com.dalvatia.presentation.ui.new_user_task;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dalvatia.utils.rx.SchedulerProvider;

import javax.inject.Inject;

public class NewUserTaskViewModelFactory implements ViewModelProvider.Factory {
    private final SchedulerProvider schedulerProvider;

    @Inject
    public NewUserTaskViewModelFactory(SchedulerProvider schedulerProvider) {
        this.schedulerProvider = schedulerProvider;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Ignores modelClass and always builds NewUserTaskViewModel; the unchecked cast only holds
        // when the caller asks for that class or a supertype, otherwise using the result throws
        // ClassCastException.
        return (T) new NewUserTaskViewModel(schedulerProvider);
    }
}
