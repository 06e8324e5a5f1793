/*
 * Supplies FrndInviteViewModelFactory instances to a Dagger component by calling
 * ViewModelFactoryModule.provideFrndInviteViewModelFactory. Fields set once by create hold the
 * module and a Provider<SchedulerProvider>. get() resolves the provider and routes through the
 * static helper, which wraps the module call in a null check.
 */
package com.dalvatia.presentation.di.module;

import com.dalvatia.presentation.ui.frnd_invite.FrndInviteViewModelFactory;
import com.dalvatia.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ViewModelFactoryModule_ProvideFrndInviteViewModelFactoryFactory implements Factory<FrndInviteViewModelFactory> {
  /**
   * The module serves only as the receiver of the provide call. That method reads no module state,
   * so any instance produces the same kind of result.
   */
  private final ViewModelFactoryModule module;

  private final Provider<SchedulerProvider> schedulerProvider;

  private ViewModelFactoryModule_ProvideFrndInviteViewModelFactoryFactory(
      ViewModelFactoryModule module, Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public FrndInviteViewModelFactory get() {
    return provideFrndInviteViewModelFactory(module, schedulerProvider.get());
  }

  public static ViewModelFactoryModule_ProvideFrndInviteViewModelFactoryFactory create(
      ViewModelFactoryModule module, Provider<SchedulerProvider> schedulerProvider) {
    return new ViewModelFactoryModule_ProvideFrndInviteViewModelFactoryFactory(module, schedulerProvider);
  }

  public static FrndInviteViewModelFactory provideFrndInviteViewModelFactory(
      ViewModelFactoryModule instance, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideFrndInviteViewModelFactory(schedulerProvider));
  }
}
