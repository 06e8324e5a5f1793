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
public final class ReferralVoucherRulesViewModel_Factory implements Factory<ReferralVoucherRulesViewModel> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private ReferralVoucherRulesViewModel_Factory(Provider<SchedulerProvider> schedulerProvider) {
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ReferralVoucherRulesViewModel get() {
    return newInstance(schedulerProvider.get());
  }

  public static ReferralVoucherRulesViewModel_Factory create(
      Provider<SchedulerProvider> schedulerProvider) {
    return new ReferralVoucherRulesViewModel_Factory(schedulerProvider);
  }

  public static ReferralVoucherRulesViewModel newInstance(SchedulerProvider schedulerProvider) {
    return new ReferralVoucherRulesViewModel(schedulerProvider);
  }
}
