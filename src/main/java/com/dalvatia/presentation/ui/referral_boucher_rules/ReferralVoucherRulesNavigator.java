/*
 * Contract the referral rules sheet fragment implements by dismissing its dialog.
 */
package com.dalvatia.presentation.ui.referral_boucher_rules;

public interface ReferralVoucherRulesNavigator {

    void closeBottomPopup();
}
