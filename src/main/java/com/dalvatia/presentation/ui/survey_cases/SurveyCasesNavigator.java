/*
 * Callback through which SurveyCasesSheetFragment closes its bottom sheet.
 */
package com.dalvatia.presentation.ui.survey_cases;

public interface SurveyCasesNavigator {
    void closeBottomPopup();
}
