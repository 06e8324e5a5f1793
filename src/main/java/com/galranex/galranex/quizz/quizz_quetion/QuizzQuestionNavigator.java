/*
 * Empty callback type that parameterises QuizzQuestionViewModel's base class; it declares no
 * methods.
 */
package com.galranex.galranex.quizz.quizz_quetion;

public interface QuizzQuestionNavigator {

}
