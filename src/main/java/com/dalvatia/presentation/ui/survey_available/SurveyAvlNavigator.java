/*
 * Callback through which the available-survey screen is asked to close.
 */
package com.dalvatia.presentation.ui.survey_available;

public interface SurveyAvlNavigator {

    void closeBottomPopup();
}
