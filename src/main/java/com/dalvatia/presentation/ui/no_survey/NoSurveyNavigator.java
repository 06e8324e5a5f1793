/*
 * Contract the no-survey sheet fragment implements by dismissing its dialog.
 */
package com.dalvatia.presentation.ui.no_survey;

public interface NoSurveyNavigator {

    void closeBottomPopup();
}
