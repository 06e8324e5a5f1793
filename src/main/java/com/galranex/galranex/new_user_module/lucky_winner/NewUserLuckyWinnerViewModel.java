package com.galranex.galranex.new_user_module.lucky_winner;

import com.dalvatia.presentation.ui.base.BaseViewModel;
import com.dalvatia.utils.rx.SchedulerProvider;

import javax.inject.Inject;

/**
 * Holds no state of its own; it only passes the scheduler provider to BaseViewModel, and the sheet
 * fragment registers itself there as navigator.
 */
public class NewUserLuckyWinnerViewModel extends BaseViewModel<NewUserLuckyWinnerNavigator> {
    @Inject
    public NewUserLuckyWinnerViewModel(SchedulerProvider schedulerProvider) {
        super(schedulerProvider);
    }

}
