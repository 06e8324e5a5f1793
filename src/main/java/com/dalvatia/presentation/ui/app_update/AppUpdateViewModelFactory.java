package com.dalvatia.presentation.ui.app_update;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dalvatia.utils.rx.SchedulerProvider;

import javax.inject.Inject;

/**
 * Hands the injected scheduler provider to each new AppUpdateViewModel.
 */
public class AppUpdateViewModelFactory implements ViewModelProvider.Factory {
    private final SchedulerProvider schedulerProvider;

    @Inject
    public AppUpdateViewModelFactory(SchedulerProvider schedulerProvider) {
        this.schedulerProvider = schedulerProvider;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        return (T) new AppUpdateViewModel(schedulerProvider);
    }
}
