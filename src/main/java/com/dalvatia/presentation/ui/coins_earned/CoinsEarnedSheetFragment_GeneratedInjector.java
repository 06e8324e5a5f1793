/*
 * Hilt entry point, installed in the fragment component, whose method injects the dependencies of
 * CoinsEarnedSheetFragment.
 */
package com.dalvatia.presentation.ui.coins_earned;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CoinsEarnedSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CoinsEarnedSheetFragment_GeneratedInjector {
  void injectCoinsEarnedSheetFragment(CoinsEarnedSheetFragment coinsEarnedSheetFragment);
}
