/*
 * View model for the referral winners sheet that passes its scheduler provider to BaseViewModel,
 * which also holds the navigator.
 */
package com.dalvatia.presentation.ui.referral_winners;

import androidx.lifecycle.MutableLiveData;

import com.dalvatia.data.model.pro.ScreenContentResponse;
import com.dalvatia.presentation.ui.base.BaseViewModel;
import com.dalvatia.utils.rx.SchedulerProvider;

import java.util.List;

import javax.inject.Inject;

public class ReferralWinnersViewModel extends BaseViewModel<ReferralWinnersNavigator> {
    /**
     * LiveData for screen content body items, created in the constructor with no value set.
     */
    private final MutableLiveData<List<ScreenContentResponse.Body>> mScreenContentResponseList;

    @Inject
    public ReferralWinnersViewModel(SchedulerProvider schedulerProvider) {
        super(schedulerProvider);
        mScreenContentResponseList = new MutableLiveData<>();
    }
}
