/*
 * Screen-side callback that lets the winner sheet be closed.
 */
package com.galranex.galranex.new_user_module.lucky_winner;

public interface NewUserLuckyWinnerNavigator {
   void closeBottomPopup();
}
