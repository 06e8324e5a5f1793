/*
 * A Hilt entry point installed in the fragment component, through which SurveyAvlSheetFragment
 * receives its injected dependencies.
 */
package com.dalvatia.presentation.ui.survey_available;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SurveyAvlSheetFragment_GeneratedInjector {
  void injectSurveyAvlSheetFragment(SurveyAvlSheetFragment surveyAvlSheetFragment);
}
