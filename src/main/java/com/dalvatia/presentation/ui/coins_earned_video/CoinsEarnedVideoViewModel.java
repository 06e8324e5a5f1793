/*
 * View model for the coins-earned sheet; it adds nothing to BaseViewModel beyond receiving a
 * SchedulerProvider by injection, and the fragment registers itself as its navigator.
 */
package com.dalvatia.presentation.ui.coins_earned_video;

import com.dalvatia.presentation.ui.base.BaseViewModel;
import com.dalvatia.utils.rx.SchedulerProvider;

import javax.inject.Inject;

public class CoinsEarnedVideoViewModel extends BaseViewModel<CoinsEarnedVideoNavigator> {

    @Inject
    public CoinsEarnedVideoViewModel(SchedulerProvider schedulerProvider) {
        super(schedulerProvider);
    }


}
