package com.galranex.galranex.quizz.quizz_result;

/**
 * Declares one injection method that receives a QuizzResultActivity.
 */
public interface QuizzResultActivity_GeneratedInjector {
  void injectQuizzResultActivity(QuizzResultActivity quizzResultActivity);
}
