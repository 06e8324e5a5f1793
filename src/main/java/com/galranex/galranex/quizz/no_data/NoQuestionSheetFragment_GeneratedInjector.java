package com.galranex.galranex.quizz.no_data;

/**
 * Declares one injection method that receives a NoQuestionSheetFragment.
 */
public interface NoQuestionSheetFragment_GeneratedInjector {
  void injectNoQuestionSheetFragment(NoQuestionSheetFragment noQuestionSheetFragment);
}
