/*
 * Builds the lucky-winner view model for ViewModelProvider, giving it the injected
 * SchedulerProvider.
 */
package com.galranex.galranex.new_user_module.lucky_winner;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dalvatia.utils.rx.SchedulerProvider;

import javax.inject.Inject;

public class NewUserLuckyWinnerViewModelFactory implements ViewModelProvider.Factory {
    private final SchedulerProvider     schedulerProvider;
    @Inject
    public NewUserLuckyWinnerViewModelFactory(SchedulerProvider schedulerProvider) {
        this.schedulerProvider = schedulerProvider;
    }
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Ignores modelClass and always returns NewUserLuckyWinnerViewModel, so callers must ask
        // for that class or the unchecked cast fails where the result is used.
        return (T) new NewUserLuckyWinnerViewModel(schedulerProvider);
    }
}
