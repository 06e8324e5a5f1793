/*
 * Single callback through which the invite view model can close its sheet.
 */
package com.dalvatia.presentation.ui.frnd_invite;

public interface FrndInviteNavigator {
    void closeBottomPopup();
}
