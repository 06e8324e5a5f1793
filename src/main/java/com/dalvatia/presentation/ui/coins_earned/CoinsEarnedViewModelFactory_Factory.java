package com.dalvatia.presentation.ui.coins_earned;

import com.dalvatia.utils.rx.SchedulerProvider;

import javax.annotation.processing.Generated;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CoinsEarnedViewModelFactory_Factory implements Factory<CoinsEarnedViewModelFactory> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private CoinsEarnedViewModelFactory_Factory(Provider<SchedulerProvider> schedulerProvider) {
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public CoinsEarnedViewModelFactory get() {
    return newInstance(schedulerProvider.get());
  }

  public static CoinsEarnedViewModelFactory_Factory create(
      Provider<SchedulerProvider> schedulerProvider) {
    return new CoinsEarnedViewModelFactory_Factory(schedulerProvider);
  }

  public static CoinsEarnedViewModelFactory newInstance(SchedulerProvider schedulerProvider) {
    return new CoinsEarnedViewModelFactory(schedulerProvider);
  }
}
