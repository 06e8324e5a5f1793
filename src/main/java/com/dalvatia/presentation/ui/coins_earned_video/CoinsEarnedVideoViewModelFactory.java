/*
 * Builds CoinsEarnedVideoViewModel instances for a ViewModelProvider, handing each one the
 * SchedulerProvider this factory received by injection.
 */
package com.dalvatia.presentation.ui.coins_earned_video;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dalvatia.utils.rx.SchedulerProvider;

import javax.inject.Inject;

public class CoinsEarnedVideoViewModelFactory implements ViewModelProvider.Factory {

    private final SchedulerProvider schedulerProvider;

    @Inject
    public CoinsEarnedVideoViewModelFactory(SchedulerProvider schedulerProvider) {
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Ignores clazz and always returns a new CoinsEarnedVideoViewModel cast to T, so one shared
     * SchedulerProvider feeds every view model it makes.
     */
    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> clazz) {
        return (T) new CoinsEarnedVideoViewModel(schedulerProvider);
    }
}
