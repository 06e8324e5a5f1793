package com.dalvatia.presentation.ui.frnd_invite;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dalvatia.utils.rx.SchedulerProvider;

import javax.inject.Inject;

/**
 * ViewModelFactory is a class that is responsible for creating FrndInviteViewModel
 * object
 * Since the FrndInviteViewModel constructor has arguments, so normal
 * ViewModelProviders.of(this) cannot create the ViewModel object
 * <p>
 */

public class FrndInviteViewModelFactory
        implements ViewModelProvider.Factory {

    private final SchedulerProvider schedulerProvider;

    @Inject
    public FrndInviteViewModelFactory(
            SchedulerProvider schedulerProvider) {
        this.schedulerProvider = schedulerProvider;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // modelClass is ignored, and a FrndInviteViewModel is always returned. Requesting any
        // other type fails with ClassCastException at the caller.
        return (T) new FrndInviteViewModel(schedulerProvider);
    }
}
