/*
 * Callback a view model uses to ask its screen to close the popup.
 */
package com.dalvatia.presentation.ui.new_user_task_completed.individual_task;

public interface IndividualTaskRewardNavigator {
    void closeBottomPopup();
}
