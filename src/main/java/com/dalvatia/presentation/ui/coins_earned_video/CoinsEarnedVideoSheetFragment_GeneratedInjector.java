/*
 * Declares one method that injects dependencies into a given CoinsEarnedVideoSheetFragment.
 */
package com.dalvatia.presentation.ui.coins_earned_video;

public interface CoinsEarnedVideoSheetFragment_GeneratedInjector {
  void injectCoinsEarnedVideoSheetFragment(
      CoinsEarnedVideoSheetFragment coinsEarnedVideoSheetFragment);
}
