/*
 * Callback the view model is given so it can close the leave sheet.
 */
package com.galranex.galranex.quizz.leave_quizz;

public interface LeaveQuizzNavigator {
    void closeBottomPopup();
}
