/*
 * Hilt entry point that injects members into SurveyCasesSheetFragment.
 */
package com.dalvatia.presentation.ui.survey_cases;

public interface SurveyCasesSheetFragment_GeneratedInjector {
  void injectSurveyCasesSheetFragment(
      SurveyCasesSheetFragment surveyCasesSheetFragment);
}
