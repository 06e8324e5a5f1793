/*
 * Callbacks the coin-task view model uses to drive its sheet's UI.
 */
package com.dalvatia.presentation.ui.coin_task;

public interface CoinTaskNavigator {
    void showCoinsEarnedCard(int coins);

    void closeBottomPopup();
}
