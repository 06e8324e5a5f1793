package com.dalvatia.presentation.ui.referral_boucher_rules;

import com.dalvatia.utils.rx.SchedulerProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;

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
public final class ReferralVoucherRulesViewModelFactory_Factory implements Factory<ReferralVoucherRulesViewModelFactory> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private ReferralVoucherRulesViewModelFactory_Factory(
      Provider<SchedulerProvider> schedulerProvider) {
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ReferralVoucherRulesViewModelFactory get() {
    return newInstance(schedulerProvider.get());
  }

  public static ReferralVoucherRulesViewModelFactory_Factory create(
      Provider<SchedulerProvider> schedulerProvider) {
    return new ReferralVoucherRulesViewModelFactory_Factory(schedulerProvider);
  }

  public static ReferralVoucherRulesViewModelFactory newInstance(
      SchedulerProvider schedulerProvider) {
    return new ReferralVoucherRulesViewModelFactory(schedulerProvider);
  }
}
