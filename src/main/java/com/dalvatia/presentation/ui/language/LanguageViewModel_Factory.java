/*
 * Dagger factory for LanguageViewModel. create stores a SchedulerProvider provider, and each get
 * resolves it and calls newInstance. Every call therefore yields a fresh view model.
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
public final class LanguageViewModel_Factory implements Factory<LanguageViewModel> {
  // Queried once per get call.
  private final Provider<SchedulerProvider> schedulerProvider;

  private LanguageViewModel_Factory(Provider<SchedulerProvider> schedulerProvider) {
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public LanguageViewModel get() {
    return newInstance(schedulerProvider.get());
  }

  public static LanguageViewModel_Factory create(Provider<SchedulerProvider> schedulerProvider) {
    return new LanguageViewModel_Factory(schedulerProvider);
  }

  // Builds directly from an already resolved SchedulerProvider.
  public static LanguageViewModel newInstance(SchedulerProvider schedulerProvider) {
    return new LanguageViewModel(schedulerProvider);
  }
}
