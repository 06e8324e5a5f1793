/*
 * ViewModel factory that ignores the requested class and always returns a new
 * TeaserBoxWatchVideoViewModel built from the one injected SchedulerProvider.
 */
package com.galranex.galranex.teasurebox_bottom_card;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dalvatia.utils.rx.SchedulerProvider;

import javax.inject.Inject;

public class TeaserBoxWatchVideoModelFactory implements ViewModelProvider.Factory {
    SchedulerProvider schedulerProvider;

    @Inject
    public TeaserBoxWatchVideoModelFactory(SchedulerProvider schedulerProvider) {
        this.schedulerProvider = schedulerProvider;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // modelClass is never consulted, so every call yields this view model type, cast unchecked
        // to T.
        return (T) new TeaserBoxWatchVideoViewModel(schedulerProvider);
    }
}
