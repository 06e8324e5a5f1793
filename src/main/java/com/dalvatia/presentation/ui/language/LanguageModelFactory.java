/*
 * Lets the lifecycle ViewModelProvider create LanguageViewModel instances, passing each one the
 * injected scheduler provider.
 */
package com.dalvatia.presentation.ui.language;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dalvatia.utils.rx.SchedulerProvider;

import javax.inject.Inject;

public class LanguageModelFactory implements ViewModelProvider.Factory {

    SchedulerProvider schedulerProvider;

    @Inject
    public LanguageModelFactory(SchedulerProvider schedulerProvider) {
        this.schedulerProvider = schedulerProvider;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // modelClass is not consulted; each call returns a new LanguageViewModel, cast to the
        // requested type.
        return (T) new LanguageViewModel(schedulerProvider);
    }
}
