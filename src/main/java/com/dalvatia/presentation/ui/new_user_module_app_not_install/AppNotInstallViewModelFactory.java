/*
 * Builds AppNotInstallViewModel for a ViewModelProvider, giving each instance the one injected
 * SchedulerProvider. create ignores the requested class, so it must only be asked for
 * AppNotInstallViewModel or a supertype of it.
 */
package com.dalvatia.presentation.ui.new_user_module_app_not_install;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dalvatia.utils.rx.SchedulerProvider;

import javax.inject.Inject;

public class AppNotInstallViewModelFactory implements ViewModelProvider.Factory {

    private final SchedulerProvider schedulerProvider;

    @Inject
    public AppNotInstallViewModelFactory(SchedulerProvider schedulerProvider) {
        this.schedulerProvider = schedulerProvider;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new AppNotInstallViewModel(schedulerProvider);
    }

}
