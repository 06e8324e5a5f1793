/*
 * Hilt entry point declaring the method that injects a NewUserTaskSheetFragment instance.
 */
package com.dalvatia.presentation.ui.new_user_task;

public interface NewUserTaskSheetFragment_GeneratedInjector {
  void injectNewUserTaskSheetFragment(NewUserTaskSheetFragment newUserTaskSheetFragment);
}
