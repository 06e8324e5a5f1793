/*
 * Hilt entry point, installed in the fragment component, whose single method injects dependencies
 * into a NoSurveySheetFragment.
 */
package com.dalvatia.presentation.ui.no_survey;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NoSurveySheetFragment_GeneratedInjector {
  void injectNoSurveySheetFragment(NoSurveySheetFragment noSurveySheetFragment);
}
