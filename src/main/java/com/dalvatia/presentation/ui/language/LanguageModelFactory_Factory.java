/*
 * Dagger factory that builds LanguageModelFactory from a provider of SchedulerProvider. create
 * wraps the provider. get resolves the provider on each call and passes the result to newInstance,
 * so every get returns a new factory object.
 */
package com.dalvatia.presentation.ui.language;

import com.dalvatia.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LanguageModelFactory_Factory implements Factory<LanguageModelFactory> {
  // Resolved in get on each call rather than once at construction.
  private final Provider<SchedulerProvider> schedulerProvider;

  private LanguageModelFactory_Factory(Provider<SchedulerProvider> schedulerProvider) {
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public LanguageModelFactory get() {
    return newInstance(schedulerProvider.get());
  }

  public static LanguageModelFactory_Factory create(Provider<SchedulerProvider> schedulerProvider) {
    return new LanguageModelFactory_Factory(schedulerProvider);
  }

  // Builds directly for callers that already hold a SchedulerProvider.
  public static LanguageModelFactory newInstance(SchedulerProvider schedulerProvider) {
    return new LanguageModelFactory(schedulerProvider);
  }
}
