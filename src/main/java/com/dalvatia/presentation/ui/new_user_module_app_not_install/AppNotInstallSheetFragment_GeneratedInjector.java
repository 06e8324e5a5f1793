/*
 * Dagger entry point whose one method injects dependencies into an AppNotInstallSheetFragment.
 */
package com.dalvatia.presentation.ui.new_user_module_app_not_install;

public interface AppNotInstallSheetFragment_GeneratedInjector {
  void injectAppNotInstallSheetFragment(AppNotInstallSheetFragment appNotInstallSheetFragment);
}
