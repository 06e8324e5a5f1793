/*
 * Lets the view model ask its screen to close the bottom popup.
 */
package com.dalvatia.presentation.ui.coins_earned_video;

public interface CoinsEarnedVideoNavigator {
    void closeBottomPopup();
}
