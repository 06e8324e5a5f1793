/*
 * Callback through which the view model asks its screen to dismiss the sheet.
 */
package com.dalvatia.presentation.ui.new_user_module_app_not_install;

public interface AppNotInstallNavigator {
    void closeBottomPopup();
}
