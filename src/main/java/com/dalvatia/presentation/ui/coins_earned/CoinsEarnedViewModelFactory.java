/*
 * Creates CoinsEarnedViewModel for a ViewModelProvider, passing on the injected scheduler
 * provider. create ignores the class it is asked for and always returns CoinsEarnedViewModel, so
 * it must only be used for that type; any other type fails on the unchecked cast at the caller.
 */
package com.dalvatia.presentation.ui.coins_earned;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dalvatia.utils.rx.SchedulerProvider;

import javax.inject.Inject;

public class CoinsEarnedViewModelFactory implements ViewModelProvider.Factory {

    private final SchedulerProvider schedulerProvider;

    @Inject
    public CoinsEarnedViewModelFactory(SchedulerProvider schedulerProvider) {
        this.schedulerProvider = schedulerProvider;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        return (T) new CoinsEarnedViewModel(schedulerProvider);
    }
}
