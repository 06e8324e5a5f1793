/*
 * View model behind the referral voucher rules sheet; its constructor only passes the injected
 * scheduler provider to BaseViewModel.
 */
package com.dalvatia.presentation.ui.referral_boucher_rules;

import androidx.lifecycle.MutableLiveData;

import com.dalvatia.data.model.pro.ScreenContentResponse;
import com.dalvatia.presentation.ui.base.BaseViewModel;
import com.dalvatia.utils.rx.SchedulerProvider;

import java.util.List;

import javax.inject.Inject;

public class ReferralVoucherRulesViewModel extends BaseViewModel<ReferralVoucherRulesNavigator> {

    /**
     * Observable holder for a list of screen content entries, starting with no value.
     */
    private final MutableLiveData<List<ScreenContentResponse.Body>> mScreenContentResponseList = new MutableLiveData<>();

    @Inject
    public ReferralVoucherRulesViewModel(SchedulerProvider schedulerProvider) {
        super(schedulerProvider);
    }

}
