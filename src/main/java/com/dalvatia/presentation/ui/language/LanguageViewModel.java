/*
 * Language-sheet view model: it only passes the scheduler provider to its base class and reaches
 * the sheet through LanguageNavigator.
 */
package com.dalvatia.presentation.ui.language;

import com.dalvatia.presentation.ui.base.BaseViewModel;
import com.dalvatia.utils.rx.SchedulerProvider;

import javax.inject.Inject;

public class LanguageViewModel extends BaseViewModel<LanguageNavigator> {

    @Inject
    public LanguageViewModel(SchedulerProvider schedulerProvider) {
        super(schedulerProvider);
    }
}
