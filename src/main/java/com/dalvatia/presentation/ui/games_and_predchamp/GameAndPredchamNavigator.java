/*
 * Single callback through which the games view model can close its sheet.
 */
package com.dalvatia.presentation.ui.games_and_predchamp;

public interface GameAndPredchamNavigator {
    void closeBottomPopup();
}
