package com.dalvatia.presentation.ui.app_update;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AppUpdateSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AppUpdateSheetFragment_GeneratedInjector {
  void injectAppUpdateSheetFragment(AppUpdateSheetFragment appUpdateSheetFragment);
}
