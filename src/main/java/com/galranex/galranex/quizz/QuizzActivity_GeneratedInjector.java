/*
 * Hilt entry point installed in the activity component; it declares the method Hilt uses to inject
 * dependencies into a QuizzActivity instance.
 */
package com.galranex.galranex.quizz;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = QuizzActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface QuizzActivity_GeneratedInjector {
  void injectQuizzActivity(QuizzActivity QuizzActivity);
}
