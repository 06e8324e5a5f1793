/*
 * Hilt entry point installed in the fragment component, exposing one method through which Hilt
 * injects dependencies into ReferralWinnersSheetFragment.
 */
package com.dalvatia.presentation.ui.referral_winners;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReferralWinnersSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ReferralWinnersSheetFragment_GeneratedInjector {
  void injectReferralWinnersSheetFragment(ReferralWinnersSheetFragment referralWinnersSheetFragment);
}
