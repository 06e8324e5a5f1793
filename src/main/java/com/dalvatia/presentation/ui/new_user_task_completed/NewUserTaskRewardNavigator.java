/*
 * Callback interface that NewUserTaskRewardSheetFragment implements to close its sheet and post
 * the close event.
 */
package com.dalvatia.presentation.ui.new_user_task_completed;

public interface NewUserTaskRewardNavigator {
    void closeBottomPopup();
}
