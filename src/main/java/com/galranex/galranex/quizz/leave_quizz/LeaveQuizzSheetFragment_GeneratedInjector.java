/*
 * Single entry point through which an injection component receives a LeaveQuizzSheetFragment to
 * inject.
 */
package com.galranex.galranex.quizz.leave_quizz;

public interface LeaveQuizzSheetFragment_GeneratedInjector {
  void injectLeaveQuizzSheetFragment(LeaveQuizzSheetFragment leaveQuizzSheetFragment);
}
