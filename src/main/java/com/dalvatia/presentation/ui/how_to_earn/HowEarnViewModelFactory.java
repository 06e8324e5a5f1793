/*
 * Lets the lifecycle ViewModelProvider create HowEarnViewModel instances, passing each one the
 * injected scheduler provider.
 */
package com.dalvatia.presentation.ui.how_to_earn;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dalvatia.utils.rx.SchedulerProvider;

import javax.inject.Inject;

public class HowEarnViewModelFactory implements ViewModelProvider.Factory {
    private final SchedulerProvider schedulerProvider;

    @Inject
    public HowEarnViewModelFactory(SchedulerProvider schedulerProvider) {
        this.schedulerProvider = schedulerProvider;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // modelClass is not consulted; each call returns a new HowEarnViewModel, cast to the
        // requested type.
        return (T) new HowEarnViewModel(schedulerProvider);
    }
}
