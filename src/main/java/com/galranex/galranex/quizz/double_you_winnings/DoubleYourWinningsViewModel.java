/*
 * Holds no state of its own; it hands the injected SchedulerProvider to BaseViewModel, typed to
 * the navigator the sheet registers.
 */
package com.galranex.galranex.quizz.double_you_winnings;

import com.dalvatia.presentation.ui.base.BaseViewModel;
import com.dalvatia.utils.rx.SchedulerProvider;

import javax.inject.Inject;

public class DoubleYourWinningsViewModel extends BaseViewModel<DoubleYourWinningsNavigator> {
    @Inject
    public DoubleYourWinningsViewModel(SchedulerProvider schedulerProvider) {
        super(schedulerProvider);
    }
}
