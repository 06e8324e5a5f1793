/*
 * Earnings-sheet view model: it only passes the scheduler provider to its base class and reaches
 * the sheet through HowEarnNavigator.
 */
package com.dalvatia.presentation.ui.how_to_earn;

import com.dalvatia.presentation.ui.base.BaseViewModel;
import com.dalvatia.utils.rx.SchedulerProvider;

import javax.inject.Inject;

public class HowEarnViewModel extends BaseViewModel<HowEarnNavigator> {
    @Inject
    public HowEarnViewModel(SchedulerProvider schedulerProvider) {
        super(schedulerProvider);
    }
}
