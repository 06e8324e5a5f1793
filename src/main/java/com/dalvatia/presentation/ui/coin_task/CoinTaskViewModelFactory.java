/*
 * Hands ViewModelProvider new CoinTaskViewModel instances built from the scheduler provider and
 * video use case injected into this factory.
 */
package com.dalvatia.presentation.ui.coin_task;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dalvatia.domain.usecases.VideoUseCase;
import com.dalvatia.utils.rx.SchedulerProvider;

import javax.inject.Inject;

public class CoinTaskViewModelFactory implements ViewModelProvider.Factory {

    private final SchedulerProvider schedulerProvider;
    VideoUseCase videoUseCase;

    @Inject
    public CoinTaskViewModelFactory(SchedulerProvider schedulerProvider, VideoUseCase videoUseCase) {
        this.schedulerProvider = schedulerProvider;
        this.videoUseCase=videoUseCase;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // modelClass is ignored and the cast is unchecked, so this factory must only be asked for
        // CoinTaskViewModel.
        return (T) new CoinTaskViewModel(schedulerProvider,videoUseCase);
    }
}
