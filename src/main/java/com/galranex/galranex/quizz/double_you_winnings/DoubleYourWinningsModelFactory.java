/*
 * Supplies DoubleYourWinningsViewModel instances to a ViewModelProvider, using the
 * SchedulerProvider passed to the injectable constructor.
 */
package com.galranex.galranex.quizz.double_you_winnings;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dalvatia.utils.rx.SchedulerProvider;

import javax.inject.Inject;

public class DoubleYourWinningsModelFactory implements ViewModelProvider.Factory {
    SchedulerProvider schedulerProvider;

    @Inject
    public DoubleYourWinningsModelFactory(SchedulerProvider schedulerProvider) {
        this.schedulerProvider = schedulerProvider;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> aClass) {
        // aClass is ignored; each call builds a new view model sharing this factory's scheduler
        // provider, so callers must ask for a compatible class.
        return (T) new DoubleYourWinningsViewModel(schedulerProvider);
    }
}
