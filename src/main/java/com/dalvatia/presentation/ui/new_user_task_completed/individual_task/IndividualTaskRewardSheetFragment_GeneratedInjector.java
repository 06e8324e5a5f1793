/*
 * Hilt entry point through which the component injects the reward sheet fragment.
 */
package com.dalvatia.presentation.ui.new_user_task_completed.individual_task;

public interface IndividualTaskRewardSheetFragment_GeneratedInjector {
  void injectIndividualTaskRewardSheetFragment(
      IndividualTaskRewardSheetFragment individualTaskRewardSheetFragment);
}
