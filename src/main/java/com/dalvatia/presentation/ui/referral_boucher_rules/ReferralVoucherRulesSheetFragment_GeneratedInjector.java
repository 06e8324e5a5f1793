/*
 * Hilt entry point, installed in the fragment component, whose single method injects dependencies
 * into a ReferralVoucherRulesSheetFragment instance.
 */
package com.dalvatia.presentation.ui.referral_boucher_rules;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ReferralVoucherRulesSheetFragment_GeneratedInjector {
  void injectReferralVoucherRulesSheetFragment(
      ReferralVoucherRulesSheetFragment referralVoucherRulesSheetFragment);
}
