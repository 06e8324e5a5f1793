/*
 * Declares the one method used to inject dependencies into a FrndInviteSheetFragment.
 */
package com.dalvatia.presentation.ui.frnd_invite;

public interface FrndInviteSheetFragment_GeneratedInjector {
  void injectFrndInviteSheetFragment(
      FrndInviteSheetFragment frndInviteSheetFragment);
}
