/*
 * Tells Dagger how to build ten view-model factories, one for each screen package imported above.
 * Each factory is made by passing the shared SchedulerProvider to its constructor. Dagger takes
 * the SchedulerProvider from another binding in the graph and reaches each @Provides method
 * through a matching ViewModelFactoryModule_Provide…Factory class. @Singleton means a component
 * with that scope keeps one instance of each factory and hands the same one to every injection
 * site.
 */
package com.dalvatia.presentation.di.module;

import com.dalvatia.presentation.ui.app_update.AppUpdateViewModelFactory;
import com.dalvatia.presentation.ui.coins_earned.CoinsEarnedViewModelFactory;
import com.dalvatia.presentation.ui.coins_earned_video.CoinsEarnedVideoViewModelFactory;
import com.dalvatia.presentation.ui.frnd_invite.FrndInviteViewModelFactory;
import com.dalvatia.presentation.ui.how_to_earn.HowEarnViewModelFactory;
import com.dalvatia.presentation.ui.language.LanguageModelFactory;
import com.dalvatia.presentation.ui.new_user_task.NewUserTaskViewModelFactory;
import com.dalvatia.presentation.ui.new_user_task_completed.NewUserTaskRewardViewModelFactory;
import com.dalvatia.presentation.ui.referral_boucher_rules.ReferralVoucherRulesViewModelFactory;
import com.dalvatia.presentation.ui.referral_winners.ReferralWinnersViewModelFactory;
import com.dalvatia.utils.rx.SchedulerProvider;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Has no fields or constructor arguments, so Dagger can create the module itself. Its methods read
 * no module state and differ only in which factory class they construct.
 */
@Module
public class ViewModelFactoryModule {

    @Singleton
    @Provides
    NewUserTaskViewModelFactory provideNewUserTaskViewModelFactory(SchedulerProvider schedulerProvider) {
        // Returning null here fails at runtime, because the wrapping Factory passes the result
        // through checkNotNullFromProvides.
        return new NewUserTaskViewModelFactory(schedulerProvider);
    }

    @Singleton
    @Provides
    AppUpdateViewModelFactory provideAppUpdateViewModelFactory(SchedulerProvider schedulerProvider) {
        return new AppUpdateViewModelFactory(schedulerProvider);
    }

    @Singleton
    @Provides
    CoinsEarnedViewModelFactory provideCoinsEarnedViewModelFactory(SchedulerProvider schedulerProvider) {
        return new CoinsEarnedViewModelFactory(schedulerProvider);
    }

    @Singleton
    @Provides
    CoinsEarnedVideoViewModelFactory provideCoinsEarnedVideoViewModelFactory(SchedulerProvider schedulerProvider) {
        return new CoinsEarnedVideoViewModelFactory(schedulerProvider);
    }

    @Singleton
    @Provides
    FrndInviteViewModelFactory provideFrndInviteViewModelFactory(SchedulerProvider schedulerProvider) {
        return new FrndInviteViewModelFactory(schedulerProvider);
    }

    @Singleton
    @Provides
    NewUserTaskRewardViewModelFactory provideNewUserTaskRewardViewModelFactory(SchedulerProvider schedulerProvider) {
        return new NewUserTaskRewardViewModelFactory(schedulerProvider);
    }

    @Singleton
    @Provides
    ReferralVoucherRulesViewModelFactory provideReferralVoucherRulesViewModelFactory(SchedulerProvider schedulerProvider) {
        return new ReferralVoucherRulesViewModelFactory(schedulerProvider);
    }

    @Singleton
    @Provides
    HowEarnViewModelFactory provideHowEarnViewModelFactory(SchedulerProvider schedulerProvider) {
        return new HowEarnViewModelFactory(schedulerProvider);
    }

    @Singleton
    @Provides
    ReferralWinnersViewModelFactory provideReferralWinnersViewModelFactory(SchedulerProvider schedulerProvider) {
        return new ReferralWinnersViewModelFactory(schedulerProvider);
    }

    @Singleton
    @Provides
    LanguageModelFactory provideLanguageModelFactory(SchedulerProvider schedulerProvider) {
        // The wrapper class takes its name from the method name, so it is
        // ViewModelFactoryModule_ProvideLanguageModelFactoryFactory. Renaming any method here
        // renames its wrapper too.
        return new LanguageModelFactory(schedulerProvider);
    }
    
}
