/*
 * View model for the invite sheet. It keeps only what BaseViewModel holds, including the navigator
 * that the fragment sets, and it receives the SchedulerProvider by injection.
 */
package com.dalvatia.presentation.ui.frnd_invite;

import com.dalvatia.presentation.ui.base.BaseViewModel;
import com.dalvatia.utils.rx.SchedulerProvider;

import javax.inject.Inject;

public class FrndInviteViewModel extends BaseViewModel<FrndInviteNavigator> {

    @Inject
    public FrndInviteViewModel(SchedulerProvider schedulerProvider) {
        super(schedulerProvider);
    }
}
