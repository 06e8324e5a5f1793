package com.dalvatia.presentation.ui.games_and_predchamp;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dalvatia.utils.rx.SchedulerProvider;

import javax.inject.Inject;

/**
 * ViewModelFactory is a class that is responsible for creating GameAndPredchamViewModel
 * object
 * Since the GameAndPredchamViewModel constructor has arguments, so normal
 * ViewModelProviders.of(this) cannot create the ViewModel object
 * <p>
 */

public class GameAndPredchamViewModelFactory
        implements ViewModelProvider.Factory {

    private final SchedulerProvider schedulerProvider;

    @Inject
    public GameAndPredchamViewModelFactory(
            SchedulerProvider schedulerProvider) {
        this.schedulerProvider = schedulerProvider;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Always builds a GameAndPredchamViewModel whatever modelClass is. Requesting another type
        // fails with ClassCastException at the caller.
        return (T) new GameAndPredchamViewModel(schedulerProvider);
    }
}
