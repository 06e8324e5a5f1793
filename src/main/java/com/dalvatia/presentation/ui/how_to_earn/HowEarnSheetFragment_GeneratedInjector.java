/*
 * Declares the single method that injects dependencies into the sheet fragment.
 */
package com.dalvatia.presentation.ui.how_to_earn;

public interface HowEarnSheetFragment_GeneratedInjector {
  void injectHowEarnSheetFragment(HowEarnSheetFragment howEarnSheetFragment);
}
