/*
 * ViewModelProvider factory that builds a ReferralWinnersViewModel with the scheduler provider it
 * receives through injection.
 */
package com.dalvatia.presentation.ui.referral_winners;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dalvatia.utils.rx.SchedulerProvider;

import javax.inject.Inject;

public class ReferralWinnersViewModelFactory implements ViewModelProvider.Factory {
    private final SchedulerProvider schedulerProvider;

    @Inject
    public ReferralWinnersViewModelFactory(SchedulerProvider schedulerProvider) {
        this.schedulerProvider = schedulerProvider;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // modelClass is not checked: every call returns a new ReferralWinnersViewModel cast to T,
        // so this factory should be asked only for that class.
        return (T) new ReferralWinnersViewModel(schedulerProvider);
    }
}
