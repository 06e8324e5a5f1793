/*
 * Callback that the coins-earned screen implements, so that its view model can close the bottom
 * popup.
 */
package com.dalvatia.presentation.ui.coins_earned;

public interface CoinsEarnedNavigator {
    void closeBottomPopup();
}
