/*
 * Defines the Dagger component tree behind Hilt for this app: one application-wide root and nested
 * subcomponents for retained activity state, view models, activities, fragments, views and
 * services. Each subcomponent is attached to its parent by a module listing it under
 * subcomponents. That module also binds the subcomponent's Builder to Hilt's generic builder type,
 * so Hilt's managers can create it through the parent's entry-point interfaces. Bindings flow
 * downward only: a component sees its own modules and those of its ancestors, never a sibling's.
 */
package com.galranex.galranex;

import com.galranex.galranex.activities.RegistrationActivity_GeneratedInjector;
import com.galranex.galranex.activities.TabMainTaskDetailsActivity_GeneratedInjector;
import com.galranex.galranex.new_user_module.NewUserTaskActivity_GeneratedInjector;
import com.galranex.galranex.new_user_module.lucky_winner.NewUserLucyWinnerSheetFragment_GeneratedInjector;
import com.galranex.galranex.quizz.QuizzActivity_GeneratedInjector;
import com.galranex.galranex.quizz.double_you_winnings.DoubleYourWinningsSheetFragment_GeneratedInjector;
import com.galranex.galranex.quizz.leave_quizz.LeaveQuizzSheetFragment_GeneratedInjector;
import com.galranex.galranex.quizz.no_data.NoQuestionSheetFragment_GeneratedInjector;
import com.galranex.galranex.quizz.quizz_quetion.QuizzQuestionActivity_GeneratedInjector;
import com.galranex.galranex.quizz.quizz_result.QuizzResultActivity_GeneratedInjector;
import com.galranex.galranex.spinwheel.NewBonusWheelActivity_GeneratedInjector;
import com.galranex.galranex.teasurebox_bottom_card.TeaserBoxWatchVideoSheetFragment_GeneratedInjector;
import com.dalvatia.presentation.di.module.AppModule;
import com.dalvatia.presentation.di.module.NetModule;
import com.dalvatia.presentation.di.module.UseCaseModules;
import com.dalvatia.presentation.di.module.ViewModelFactoryModule;
import com.dalvatia.presentation.ui.app_update.AppUpdateSheetFragment_GeneratedInjector;
import com.dalvatia.presentation.ui.coin_task.CoinTaskSheetFragment_GeneratedInjector;
import com.dalvatia.presentation.ui.coins_earned.CoinsEarnedSheetFragment_GeneratedInjector;
import com.dalvatia.presentation.ui.coins_earned_video.CoinsEarnedVideoSheetFragment_GeneratedInjector;
import com.dalvatia.presentation.ui.frnd_invite.FrndInviteSheetFragment_GeneratedInjector;
import com.dalvatia.presentation.ui.games_and_predchamp.GameAndPredchamSheetFragment_GeneratedInjector;
import com.dalvatia.presentation.ui.how_to_earn.HowEarnSheetFragment_GeneratedInjector;
import com.dalvatia.presentation.ui.language.LanguageSheetFragment_GeneratedInjector;
import com.dalvatia.presentation.ui.new_user_module_app_not_install.AppNotInstallSheetFragment_GeneratedInjector;
import com.dalvatia.presentation.ui.new_user_task.NewUserTaskSheetFragment_GeneratedInjector;
import com.dalvatia.presentation.ui.new_user_task_completed.NewUserTaskRewardSheetFragment_GeneratedInjector;
import com.dalvatia.presentation.ui.new_user_task_completed.individual_task.IndividualTaskRewardSheetFragment_GeneratedInjector;
import com.dalvatia.presentation.ui.no_survey.NoSurveySheetFragment_GeneratedInjector;
import com.dalvatia.presentation.ui.referral_boucher_rules.ReferralVoucherRulesSheetFragment_GeneratedInjector;
import com.dalvatia.presentation.ui.referral_winners.ReferralWinnersSheetFragment_GeneratedInjector;
import com.dalvatia.presentation.ui.survey_amt_add.SurveyEarnSheetFragment_GeneratedInjector;
import com.dalvatia.presentation.ui.survey_available.SurveyAvlSheetFragment_GeneratedInjector;
import com.dalvatia.presentation.ui.survey_cases.SurveyCasesSheetFragment_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Holder class only: the private constructor keeps it from being instantiated, and everything it
 * defines is a nested type.
 */
public final class GalraNex_HiltComponents {
  private GalraNex_HiltComponents() {
  }

  /**
   * A component whose lifetime is the life of the application.
   */
  @Component(
      modules = {
          ApplicationContextModule.class,
          AppModule.class,
          NetModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ViewModelFactoryModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements GalraNex_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * A component whose lifetime is the life of the service.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    /**
     * ServiceC hangs directly under SingletonC through ServiceCBuilderModule, so services see
     * application-wide bindings such as AppModule and NetModule but nothing from activity-level
     * modules.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the ViewModel.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // ViewModelC sits under ActivityRetainedC through ViewModelCBuilderModule, not under
    // ActivityC, so the UseCaseModules bindings installed in ActivityC are invisible to view
    // models; singleton-level bindings are visible.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the activity retained object.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // ActivityRetainedC is built from SingletonC and, as a Hilt retained component, survives
    // configuration changes; it parents both ActivityC and ViewModelC, making it the shared
    // ancestor of an activity and its view models.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the activity.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          UseCaseModules.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements RegistrationActivity_GeneratedInjector,
      TabMainTaskDetailsActivity_GeneratedInjector,
      NewUserTaskActivity_GeneratedInjector,
      QuizzActivity_GeneratedInjector,
      QuizzQuestionActivity_GeneratedInjector,
      QuizzResultActivity_GeneratedInjector,
      NewBonusWheelActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // ActivityC is the only component implementing the listed activity injectors and installing
    // UseCaseModules, so an activity can be injected only if ActivityC implements its
    // _GeneratedInjector, and use-case bindings reach activities and everything below them.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the fragment.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class
      }
  )
  @FragmentScoped
  public abstract static class FragmentC implements NewUserLucyWinnerSheetFragment_GeneratedInjector,
      DoubleYourWinningsSheetFragment_GeneratedInjector,
      LeaveQuizzSheetFragment_GeneratedInjector,
      NoQuestionSheetFragment_GeneratedInjector,
      TeaserBoxWatchVideoSheetFragment_GeneratedInjector,
      AppUpdateSheetFragment_GeneratedInjector,
      CoinTaskSheetFragment_GeneratedInjector,
      CoinsEarnedSheetFragment_GeneratedInjector,
      CoinsEarnedVideoSheetFragment_GeneratedInjector,
      FrndInviteSheetFragment_GeneratedInjector,
      GameAndPredchamSheetFragment_GeneratedInjector,
      HowEarnSheetFragment_GeneratedInjector,
      LanguageSheetFragment_GeneratedInjector,
      AppNotInstallSheetFragment_GeneratedInjector,
      NewUserTaskSheetFragment_GeneratedInjector,
      NewUserTaskRewardSheetFragment_GeneratedInjector,
      IndividualTaskRewardSheetFragment_GeneratedInjector,
      NoSurveySheetFragment_GeneratedInjector,
      ReferralVoucherRulesSheetFragment_GeneratedInjector,
      ReferralWinnersSheetFragment_GeneratedInjector,
      SurveyEarnSheetFragment_GeneratedInjector,
      SurveyAvlSheetFragment_GeneratedInjector,
      SurveyCasesSheetFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // FragmentC is created from ActivityC and injects the listed sheet fragments; each of them can
    // also use bindings from ActivityC, ActivityRetainedC and SingletonC.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the view.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    /**
     * ViewC sits directly under ActivityC and installs no modules, so a view gets exactly the
     * activity-level bindings plus its ancestors'.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the view with a fragment annotation.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * ViewWithFragmentC sits under FragmentC, so a view inside a fragment also reaches
     * fragment-scoped bindings.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Installed in ActivityC, which hands this builder to Hilt through its
   * FragmentComponentBuilderEntryPoint when a fragment needs its component.
   */
  @dagger.Module(subcomponents = FragmentC.class)
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, whose ActivityComponentBuilderEntryPoint returns this builder,
   * so each ActivityC is created under its retained component.
   */
  @dagger.Module(subcomponents = ActivityC.class)
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in SingletonC, whose ServiceComponentBuilderEntryPoint returns this builder for each
   * service's ServiceC.
   */
  @dagger.Module(subcomponents = ServiceC.class)
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in ActivityC and reached through its ViewComponentBuilderEntryPoint when a view asks
   * for its component.
   */
  @dagger.Module(subcomponents = ViewC.class)
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in FragmentC and reached through its ViewWithFragmentComponentBuilderEntryPoint.
   */
  @dagger.Module(subcomponents = ViewWithFragmentC.class)
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in SingletonC, the root, whose ActivityRetainedComponentBuilderEntryPoint returns
   * this builder; SingletonC also implements GalraNex_GeneratedInjector, so the application object
   * is injected from the root.
   */
  @dagger.Module(subcomponents = ActivityRetainedC.class)
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC; each view model's ViewModelC comes from this builder, and the
   * ViewModelFactoriesEntryPoint on ViewModelC supplies the factories.
   */
  @dagger.Module(subcomponents = ViewModelC.class)
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }
}
