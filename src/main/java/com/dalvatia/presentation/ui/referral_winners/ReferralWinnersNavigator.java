/*
 * Lets code holding this navigator ask the referral winners sheet to close.
 */
package com.dalvatia.presentation.ui.referral_winners;

public interface ReferralWinnersNavigator {
    void closeBottomPopup();
}
