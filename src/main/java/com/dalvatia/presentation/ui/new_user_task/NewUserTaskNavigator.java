/*
 * Callback interface that NewUserTaskSheetFragment implements by dismissing its bottom sheet.
 */
package com.dalvatia.presentation.ui.new_user_task;

public interface NewUserTaskNavigator {
    void closeBottomPopup();
}
