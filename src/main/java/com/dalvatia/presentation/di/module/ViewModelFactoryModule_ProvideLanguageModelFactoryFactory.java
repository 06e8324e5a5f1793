/*
 * Makes ViewModelFactoryModule.provideLanguageModelFactory callable as a Dagger Factory for
 * LanguageModelFactory. create stores the module and a Provider<SchedulerProvider>. get() resolves
 * the provider and delegates to the static helper, which calls the module and insists on a
 * non-null result.
 */
package com.dalvatia.presentation.di.module;

import com.dalvatia.presentation.ui.language.LanguageModelFactory;
import com.dalvatia.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ViewModelFactoryModule_ProvideLanguageModelFactoryFactory implements Factory<LanguageModelFactory> {
  private final ViewModelFactoryModule module;

  private final Provider<SchedulerProvider> schedulerProvider;

  private ViewModelFactoryModule_ProvideLanguageModelFactoryFactory(ViewModelFactoryModule module,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public LanguageModelFactory get() {
    return provideLanguageModelFactory(module, schedulerProvider.get());
  }

  public static ViewModelFactoryModule_ProvideLanguageModelFactoryFactory create(
      ViewModelFactoryModule module, Provider<SchedulerProvider> schedulerProvider) {
    return new ViewModelFactoryModule_ProvideLanguageModelFactoryFactory(module, schedulerProvider);
  }

  public static LanguageModelFactory provideLanguageModelFactory(ViewModelFactoryModule instance,
      SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideLanguageModelFactory(schedulerProvider));
  }
}
