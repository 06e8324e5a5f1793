/*
 * View model for the sheet with no state of its own; it passes the scheduler provider to
 * BaseViewModel, and the fragment registers itself as its navigator.
 */
package com.dalvatia.presentation.ui.new_user_module_app_not_install;

import com.dalvatia.presentation.ui.base.BaseViewModel;
import com.dalvatia.utils.rx.SchedulerProvider;

import javax.inject.Inject;

public class AppNotInstallViewModel extends BaseViewModel<AppNotInstallNavigator> {

    @Inject
    public AppNotInstallViewModel(SchedulerProvider schedulerProvider) {
        super(schedulerProvider);
    }
}
