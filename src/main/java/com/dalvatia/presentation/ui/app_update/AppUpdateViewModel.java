package com.dalvatia.presentation.ui.app_update;

import com.dalvatia.presentation.ui.base.BaseViewModel;
import com.dalvatia.utils.rx.SchedulerProvider;

import javax.inject.Inject;

/**
 * Adds nothing to BaseViewModel beyond fixing its navigator type.
 */
public class AppUpdateViewModel extends BaseViewModel<AppUpdateNavigator> {

    @Inject
    public AppUpdateViewModel(SchedulerProvider schedulerProvider) {
        super(schedulerProvider);
    }
}
