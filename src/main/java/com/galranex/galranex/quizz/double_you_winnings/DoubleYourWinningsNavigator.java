/*
 * Callback the view model is given so it can close the sheet.
 */
package com.galranex.galranex.quizz.double_you_winnings;

public interface DoubleYourWinningsNavigator {
    void closeBottomPopup();
}
