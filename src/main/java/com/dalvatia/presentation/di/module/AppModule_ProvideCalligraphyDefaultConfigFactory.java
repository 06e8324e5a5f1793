/*
 * Adapts the module's font configuration method to the Factory interface; each get calls the
 * static helper, which invokes the module method and throws a NullPointerException if it returns
 * null. This class calls the module method on every get and caches nothing itself.
 */
package com.dalvatia.presentation.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public final class AppModule_ProvideCalligraphyDefaultConfigFactory
    implements Factory<CalligraphyConfig> {
  private final AppModule module;

  private AppModule_ProvideCalligraphyDefaultConfigFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CalligraphyConfig get() {
    return provideCalligraphyDefaultConfig(module);
  }

  public static AppModule_ProvideCalligraphyDefaultConfigFactory create(AppModule module) {
    return new AppModule_ProvideCalligraphyDefaultConfigFactory(module);
  }

  public static CalligraphyConfig provideCalligraphyDefaultConfig(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCalligraphyDefaultConfig());
  }
}
