/*
 * Callback contract a view model uses to ask its screen to close the popup.
 */
package com.galranex.galranex.quizz.no_data;

public interface NoQuestionNavigator {
    void closeBottomPopup();
}
