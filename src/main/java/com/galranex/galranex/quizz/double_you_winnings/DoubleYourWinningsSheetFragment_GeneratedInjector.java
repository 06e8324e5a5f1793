/*
 * Single entry point through which an injection component receives a
 * DoubleYourWinningsSheetFragment to inject.
 */
package com.galranex.galranex.quizz.double_you_winnings;

public interface DoubleYourWinningsSheetFragment_GeneratedInjector {
  void injectDoubleYourWinningsSheetFragment(
      DoubleYourWinningsSheetFragment doubleYourWinningsSheetFragment);
}
