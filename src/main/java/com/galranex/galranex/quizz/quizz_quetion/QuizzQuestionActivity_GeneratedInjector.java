/*
 * Declares one injection method that receives a QuizzQuestionActivity.
 */
package com.galranex.galranex.quizz.quizz_quetion;

public interface QuizzQuestionActivity_GeneratedInjector {
  void injectQuizzQuestionActivity(QuizzQuestionActivity quizzQuestionActivity);
}
