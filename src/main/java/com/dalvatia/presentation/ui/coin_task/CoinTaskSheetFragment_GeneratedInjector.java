/*
 * Hilt entry point, installed in the fragment component, that injects CoinTaskSheetFragment's
 * dependencies; the originating-element annotation ties it to that class.
 */
package com.dalvatia.presentation.ui.coin_task;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CoinTaskSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CoinTaskSheetFragment_GeneratedInjector {
  void injectCoinTaskSheetFragment(CoinTaskSheetFragment coinTaskSheetFragment);
}
