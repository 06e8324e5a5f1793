/*
 * View model of the coins sheet; it passes the scheduler provider to its base and adds no behavior
 * of its own.
 */
package com.dalvatia.presentation.ui.coins_earned;

import com.dalvatia.presentation.ui.base.BaseViewModel;
import com.dalvatia.utils.rx.SchedulerProvider;

import javax.inject.Inject;

public class CoinsEarnedViewModel extends BaseViewModel<CoinsEarnedNavigator> {

    @Inject
    public CoinsEarnedViewModel(SchedulerProvider schedulerProvider) {
        super(schedulerProvider);
    }
}
