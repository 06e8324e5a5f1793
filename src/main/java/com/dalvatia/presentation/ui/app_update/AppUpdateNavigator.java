package com.dalvatia.presentation.ui.app_update;

/**
 * Callbacks the view model uses to drive the app-update bottom sheet.
 */
public interface AppUpdateNavigator {

    void closeBottomPopup();
}
