/*
 * Hilt entry point declaring the method that injects a NewUserTaskRewardSheetFragment instance.
 */
package com.dalvatia.presentation.ui.new_user_task_completed;

public interface NewUserTaskRewardSheetFragment_GeneratedInjector {
  void injectNewUserTaskRewardSheetFragment(
      NewUserTaskRewardSheetFragment newUserTaskRewardSheetFragment);
}
