/*
 * Hilt entry-point interface used to inject NewBonusWheelActivity.
 */
package com.galranex.galranex.spinwheel;

public interface NewBonusWheelActivity_GeneratedInjector {
  void injectNewBonusWheelActivity(NewBonusWheelActivity uiController);
}
