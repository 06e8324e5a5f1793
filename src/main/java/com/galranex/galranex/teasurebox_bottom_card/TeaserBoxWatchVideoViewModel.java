/*
 * View model for the watch-video sheet; it only fixes the navigator type and passes the
 * SchedulerProvider to BaseViewModel.
 */
package com.galranex.galranex.teasurebox_bottom_card;

import com.dalvatia.presentation.ui.base.BaseViewModel;
import com.dalvatia.utils.rx.SchedulerProvider;

import javax.inject.Inject;

public class TeaserBoxWatchVideoViewModel extends BaseViewModel<TeaserBoxWatchVideoNavigator> {
    @Inject
    public TeaserBoxWatchVideoViewModel(SchedulerProvider schedulerProvider) {
        super(schedulerProvider);
    }
}
