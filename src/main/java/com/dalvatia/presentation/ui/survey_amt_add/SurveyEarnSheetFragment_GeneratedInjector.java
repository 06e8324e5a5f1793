/*
 * Hilt entry point, installed in FragmentComponent, through which SurveyEarnSheetFragment
 * instances receive their injected members.
 */
package com.dalvatia.presentation.ui.survey_amt_add;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SurveyEarnSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SurveyEarnSheetFragment_GeneratedInjector {
  void injectSurveyEarnSheetFragment(SurveyEarnSheetFragment surveyEarnSheetFragment);
}
