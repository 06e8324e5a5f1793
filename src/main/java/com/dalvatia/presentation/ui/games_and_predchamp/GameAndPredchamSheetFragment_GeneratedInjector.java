/*
 * Declares the one method used to inject dependencies into a GameAndPredchamSheetFragment
 * instance.
 */
package com.dalvatia.presentation.ui.games_and_predchamp;

public interface GameAndPredchamSheetFragment_GeneratedInjector {
  void injectGameAndPredchamSheetFragment(
      GameAndPredchamSheetFragment gameAndPredchamSheetFragment);
}
