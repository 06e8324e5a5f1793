/*
 * Empty callback interface that parameterises the quiz view model; QuizzActivity implements it.
 */
package com.galranex.galranex.quizz;

public interface QuizzNavigator {
}
