/*
 * Callback the earned-amount sheet implements so its view model can close it.
 */
package com.dalvatia.presentation.ui.survey_amt_add;

public interface SurveyEarnNavigator {

    void closeBottomPopup();
}
