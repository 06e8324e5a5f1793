/*
 * Turns an inflated Android view into the matching data-binding object by using its layout
 * resource id and the tag on its root view, and converts between tag strings, layout ids and
 * binding-variable ids. Three static tables drive this: INTERNAL_LAYOUT_ID_LOOKUP maps resource
 * ids to small local ids for the switch in getDataBinder, InnerLayoutIdLookup maps tag strings
 * back to resource ids, and InnerBrLookup maps variable ids to names. The single-view
 * getDataBinder first maps the layout id, then requires a non-null tag, then checks that the tag
 * matches before it builds the binding class. The tables, the switch cases and the tag literals
 * must all list the same layouts, or a lookup in one direction will succeed while the other fails.
 */
package com.galranex.galranex;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galranex.galranex.databinding.ActivityNewUserEarnCardBindingImpl;
import com.galranex.galranex.databinding.ActivityNewUserTaskBindingImpl;
import com.galranex.galranex.databinding.ActivityQuizzBindingImpl;
import com.galranex.galranex.databinding.ActivityQuizzQuestionBindingImpl;
import com.galranex.galranex.databinding.ActivityQuizzResultBindingImpl;
import com.galranex.galranex.databinding.AdapterNewUserTaskItemBindingImpl;
import com.galranex.galranex.databinding.AdapterQuizzItemBindingImpl;
import com.galranex.galranex.databinding.DoubleYourWinningsSheetFragmentBindingImpl;
import com.galranex.galranex.databinding.FragmentAppNotInstallBindingImpl;
import com.galranex.galranex.databinding.FragmentAppUpdateBindingImpl;
import com.galranex.galranex.databinding.FragmentBonusBindingImpl;
import com.galranex.galranex.databinding.FragmentCoinTaskBindingImpl;
import com.galranex.galranex.databinding.FragmentCoinsEarnedBindingImpl;
import com.galranex.galranex.databinding.FragmentCoinsEarnedVideoBindingImpl;
import com.galranex.galranex.databinding.FragmentFrndInviteBindingImpl;
import com.galranex.galranex.databinding.FragmentGamePredchamBindingImpl;
import com.galranex.galranex.databinding.FragmentHowEarnBindingImpl;
import com.galranex.galranex.databinding.FragmentIndividualTaskRewardBindingImpl;
import com.galranex.galranex.databinding.FragmentNewUserLuckyWinnerBindingImpl;
import com.galranex.galranex.databinding.FragmentNewUserTaskBindingImpl;
import com.galranex.galranex.databinding.FragmentNewUserTaskRewardBindingImpl;
import com.galranex.galranex.databinding.FragmentNoSurveyBindingImpl;
import com.galranex.galranex.databinding.FragmentReferralVoucherRulesBindingImpl;
import com.galranex.galranex.databinding.FragmentReferralWinnersBindingImpl;
import com.galranex.galranex.databinding.FragmentSurveyAmtBindingImpl;
import com.galranex.galranex.databinding.FragmentSurveyAvailableBindingImpl;
import com.galranex.galranex.databinding.FragmentSurveyCasesBindingImpl;
import com.galranex.galranex.databinding.LanguageSheetFragmentBindingImpl;
import com.galranex.galranex.databinding.LeaveQuizzSheetFragmentBindingImpl;
import com.galranex.galranex.databinding.NoQuestionSheetFragmentBindingImpl;
import com.galranex.galranex.databinding.NotificationDialogBindingImpl;
import com.galranex.galranex.databinding.PagerSurveyItemBindingImpl;
import com.galranex.galranex.databinding.TeaserboxWatchvideoSheetFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Serves the layouts of this module and, through collectDependencies, points to one other mapper.
 * All state is static and is filled once in static initializers, so one instance can be shared and
 * nothing needs to be set up before the first call.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run densely from 1 to 33, one per layout, and they are used only as switch labels.
   * Zero is left unused on purpose, because SparseIntArray.get returns 0 for a key it does not
   * hold, so 0 reads as "layout not handled here".
   */
  private static final int LAYOUT_ACTIVITYNEWUSEREARNCARD = 1;

  private static final int LAYOUT_ACTIVITYNEWUSERTASK = 2;

  private static final int LAYOUT_ACTIVITYQUIZZ = 3;

  private static final int LAYOUT_ACTIVITYQUIZZQUESTION = 4;

  private static final int LAYOUT_ACTIVITYQUIZZRESULT = 5;

  private static final int LAYOUT_ADAPTERNEWUSERTASKITEM = 6;

  private static final int LAYOUT_ADAPTERQUIZZITEM = 7;

  private static final int LAYOUT_DOUBLEYOURWINNINGSSHEETFRAGMENT = 8;

  private static final int LAYOUT_FRAGMENTAPPNOTINSTALL = 9;

  private static final int LAYOUT_FRAGMENTAPPUPDATE = 10;

  private static final int LAYOUT_FRAGMENTBONUS = 11;

  private static final int LAYOUT_FRAGMENTCOINTASK = 12;

  private static final int LAYOUT_FRAGMENTCOINSEARNED = 13;

  private static final int LAYOUT_FRAGMENTCOINSEARNEDVIDEO = 14;

  private static final int LAYOUT_FRAGMENTFRNDINVITE = 15;

  private static final int LAYOUT_FRAGMENTGAMEPREDCHAM = 16;

  private static final int LAYOUT_FRAGMENTHOWEARN = 17;

  private static final int LAYOUT_FRAGMENTINDIVIDUALTASKREWARD = 18;

  private static final int LAYOUT_FRAGMENTNEWUSERLUCKYWINNER = 19;

  private static final int LAYOUT_FRAGMENTNEWUSERTASK = 20;

  private static final int LAYOUT_FRAGMENTNEWUSERTASKREWARD = 21;

  private static final int LAYOUT_FRAGMENTNOSURVEY = 22;

  private static final int LAYOUT_FRAGMENTREFERRALVOUCHERRULES = 23;

  private static final int LAYOUT_FRAGMENTREFERRALWINNERS = 24;

  private static final int LAYOUT_FRAGMENTSURVEYAMT = 25;

  private static final int LAYOUT_FRAGMENTSURVEYAVAILABLE = 26;

  private static final int LAYOUT_FRAGMENTSURVEYCASES = 27;

  private static final int LAYOUT_LANGUAGESHEETFRAGMENT = 28;

  private static final int LAYOUT_LEAVEQUIZZSHEETFRAGMENT = 29;

  private static final int LAYOUT_NOQUESTIONSHEETFRAGMENT = 30;

  private static final int LAYOUT_NOTIFICATIONDIALOG = 31;

  private static final int LAYOUT_PAGERSURVEYITEM = 32;

  private static final int LAYOUT_TEASERBOXWATCHVIDEOSHEETFRAGMENT = 33;

  /**
   * Maps an R.layout resource id to its local id above. The initial capacity of 33 equals the
   * number of put calls below, so filling the array does not need to grow it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(33);

  static {
    // Each entry pairs a resource id with its local constant. A layout added here also needs a
    // case in getDataBinder and a tag entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_user_earn_card, LAYOUT_ACTIVITYNEWUSEREARNCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_user_task, LAYOUT_ACTIVITYNEWUSERTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quizz, LAYOUT_ACTIVITYQUIZZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quizz_question, LAYOUT_ACTIVITYQUIZZQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quizz_result, LAYOUT_ACTIVITYQUIZZRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_new_user_task_item, LAYOUT_ADAPTERNEWUSERTASKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_quizz_item, LAYOUT_ADAPTERQUIZZITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.double_your_winnings_sheet_fragment, LAYOUT_DOUBLEYOURWINNINGSSHEETFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_not_install, LAYOUT_FRAGMENTAPPNOTINSTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_update, LAYOUT_FRAGMENTAPPUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bonus, LAYOUT_FRAGMENTBONUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coin_task, LAYOUT_FRAGMENTCOINTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coins_earned, LAYOUT_FRAGMENTCOINSEARNED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coins_earned_video, LAYOUT_FRAGMENTCOINSEARNEDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_frnd_invite, LAYOUT_FRAGMENTFRNDINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_predcham, LAYOUT_FRAGMENTGAMEPREDCHAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_how_earn, LAYOUT_FRAGMENTHOWEARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_individual_task_reward, LAYOUT_FRAGMENTINDIVIDUALTASKREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_user_lucky_winner, LAYOUT_FRAGMENTNEWUSERLUCKYWINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_user_task, LAYOUT_FRAGMENTNEWUSERTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_user_task_reward, LAYOUT_FRAGMENTNEWUSERTASKREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_no_survey, LAYOUT_FRAGMENTNOSURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_referral_voucher_rules, LAYOUT_FRAGMENTREFERRALVOUCHERRULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_referral_winners, LAYOUT_FRAGMENTREFERRALWINNERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_survey_amt, LAYOUT_FRAGMENTSURVEYAMT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_survey_available, LAYOUT_FRAGMENTSURVEYAVAILABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_survey_cases, LAYOUT_FRAGMENTSURVEYCASES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.language_sheet_fragment, LAYOUT_LANGUAGESHEETFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.leave_quizz_sheet_fragment, LAYOUT_LEAVEQUIZZSHEETFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_question_sheet_fragment, LAYOUT_NOQUESTIONSHEETFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_dialog, LAYOUT_NOTIFICATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pager_survey_item, LAYOUT_PAGERSURVEYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.teaserbox_watchvideo_sheet_fragment, LAYOUT_TEASERBOXWATCHVIDEOSHEETFRAGMENT);
  }

  /**
   * Looks up the local id, checks the root view's tag, and builds the binding class for that one
   * layout. It returns null for layout ids this mapper does not know. For a known layout it throws
   * if the tag is missing or is not the tag expected for that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 from the sparse array, which skips the whole block and falls
    // through to return null. For example, R.layout.fragment_bonus yields 11 and goes on to the
    // tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read from the root view that was passed in, and it is compared by value against
      // a fixed string. Because the literal's equals is used, a tag that is not a String simply
      // fails the match.
      final Object tag = view.getTag();
      // For a known layout, a view without a tag fails here with a RuntimeException before any
      // case is tried, so every case below can assume the tag is non-null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, the layout name with a "layout/" prefix and a "_0"
      // suffix. Any other tag value throws IllegalArgumentException and never returns null.
      // Tracing R.layout.fragment_bonus: local id 11, tag "layout/fragment_bonus_0", result new
      // FragmentBonusBindingImpl(component, view).
      switch(localizedLayoutId) {
        // Every case follows the same shape of check, construct, else throw, so adding a layout
        // means copying one block and keeping its tag literal identical to the key in
        // InnerLayoutIdLookup.
        case  LAYOUT_ACTIVITYNEWUSEREARNCARD: {
          if ("layout/activity_new_user_earn_card_0".equals(tag)) {
            // The binding is constructed with the component passed in and the tagged root view. A
            // new object is returned on every call, with no caching.
            return new ActivityNewUserEarnCardBindingImpl(component, view);
          }
          // The message includes the tag that was received, so a mismatch can be told apart from a
          // missing tag, which failed earlier with a different message.
          throw new IllegalArgumentException("The tag for activity_new_user_earn_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWUSERTASK: {
          if ("layout/activity_new_user_task_0".equals(tag)) {
            return new ActivityNewUserTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_user_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUIZZ: {
          if ("layout/activity_quizz_0".equals(tag)) {
            return new ActivityQuizzBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quizz is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUIZZQUESTION: {
          if ("layout/activity_quizz_question_0".equals(tag)) {
            return new ActivityQuizzQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quizz_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUIZZRESULT: {
          if ("layout/activity_quizz_result_0".equals(tag)) {
            return new ActivityQuizzResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quizz_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERNEWUSERTASKITEM: {
          if ("layout/adapter_new_user_task_item_0".equals(tag)) {
            return new AdapterNewUserTaskItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_new_user_task_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERQUIZZITEM: {
          if ("layout/adapter_quizz_item_0".equals(tag)) {
            return new AdapterQuizzItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_quizz_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DOUBLEYOURWINNINGSSHEETFRAGMENT: {
          if ("layout/double_your_winnings_sheet_fragment_0".equals(tag)) {
            return new DoubleYourWinningsSheetFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for double_your_winnings_sheet_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPNOTINSTALL: {
          if ("layout/fragment_app_not_install_0".equals(tag)) {
            return new FragmentAppNotInstallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_app_not_install is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPUPDATE: {
          if ("layout/fragment_app_update_0".equals(tag)) {
            return new FragmentAppUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_app_update is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBONUS: {
          if ("layout/fragment_bonus_0".equals(tag)) {
            return new FragmentBonusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bonus is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOINTASK: {
          if ("layout/fragment_coin_task_0".equals(tag)) {
            return new FragmentCoinTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coin_task is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOINSEARNED: {
          if ("layout/fragment_coins_earned_0".equals(tag)) {
            return new FragmentCoinsEarnedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coins_earned is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOINSEARNEDVIDEO: {
          if ("layout/fragment_coins_earned_video_0".equals(tag)) {
            return new FragmentCoinsEarnedVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coins_earned_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFRNDINVITE: {
          if ("layout/fragment_frnd_invite_0".equals(tag)) {
            return new FragmentFrndInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_frnd_invite is invalid. Received: " + tag);
        }
        // These cases work like the ones above. Only the layout name, the tag literal and the
        // binding class differ.
        case  LAYOUT_FRAGMENTGAMEPREDCHAM: {
          if ("layout/fragment_game_predcham_0".equals(tag)) {
            return new FragmentGamePredchamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_predcham is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOWEARN: {
          if ("layout/fragment_how_earn_0".equals(tag)) {
            return new FragmentHowEarnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_how_earn is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINDIVIDUALTASKREWARD: {
          if ("layout/fragment_individual_task_reward_0".equals(tag)) {
            return new FragmentIndividualTaskRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_individual_task_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWUSERLUCKYWINNER: {
          if ("layout/fragment_new_user_lucky_winner_0".equals(tag)) {
            return new FragmentNewUserLuckyWinnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_user_lucky_winner is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWUSERTASK: {
          if ("layout/fragment_new_user_task_0".equals(tag)) {
            return new FragmentNewUserTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_user_task is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWUSERTASKREWARD: {
          if ("layout/fragment_new_user_task_reward_0".equals(tag)) {
            return new FragmentNewUserTaskRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_user_task_reward is invalid. Received: " + tag);
        }
        // The tag literal must match the layout file name exactly, including the underscores. Any
        // difference makes the view reach the throw and not the constructor.
        case  LAYOUT_FRAGMENTNOSURVEY: {
          if ("layout/fragment_no_survey_0".equals(tag)) {
            return new FragmentNoSurveyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_no_survey is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREFERRALVOUCHERRULES: {
          if ("layout/fragment_referral_voucher_rules_0".equals(tag)) {
            return new FragmentReferralVoucherRulesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_referral_voucher_rules is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREFERRALWINNERS: {
          if ("layout/fragment_referral_winners_0".equals(tag)) {
            return new FragmentReferralWinnersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_referral_winners is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSURVEYAMT: {
          if ("layout/fragment_survey_amt_0".equals(tag)) {
            return new FragmentSurveyAmtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_survey_amt is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSURVEYAVAILABLE: {
          if ("layout/fragment_survey_available_0".equals(tag)) {
            return new FragmentSurveyAvailableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_survey_available is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSURVEYCASES: {
          if ("layout/fragment_survey_cases_0".equals(tag)) {
            return new FragmentSurveyCasesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_survey_cases is invalid. Received: " + tag);
        }
        case  LAYOUT_LANGUAGESHEETFRAGMENT: {
          if ("layout/language_sheet_fragment_0".equals(tag)) {
            return new LanguageSheetFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for language_sheet_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LEAVEQUIZZSHEETFRAGMENT: {
          if ("layout/leave_quizz_sheet_fragment_0".equals(tag)) {
            return new LeaveQuizzSheetFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for leave_quizz_sheet_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_NOQUESTIONSHEETFRAGMENT: {
          if ("layout/no_question_sheet_fragment_0".equals(tag)) {
            return new NoQuestionSheetFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for no_question_sheet_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONDIALOG: {
          if ("layout/notification_dialog_0".equals(tag)) {
            return new NotificationDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGERSURVEYITEM: {
          if ("layout/pager_survey_item_0".equals(tag)) {
            return new PagerSurveyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pager_survey_item is invalid. Received: " + tag);
        }
        // This is the last case. The switch has no default, although every value stored in
        // INTERNAL_LAYOUT_ID_LOOKUP has a case, so a positive local id always either returns a
        // binding or throws.
        case  LAYOUT_TEASERBOXWATCHVIDEOSHEETFRAGMENT: {
          if ("layout/teaserbox_watchvideo_sheet_fragment_0".equals(tag)) {
            return new TeaserboxWatchvideoSheetFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for teaserbox_watchvideo_sheet_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. Null here means this
    // mapper has no binding for the id, as opposed to the exceptions thrown for a bad tag.
    return null;
  }

  /**
   * The variant that takes several root views. No layout here has a case for it, so every path
   * that does not throw returns null. The tag on the first view is still checked for known
   * layouts, so an untagged first view of a known layout throws RuntimeException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null at once, before views[0] is read. This keeps the index
    // access below from failing on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // This uses the same lookup as the single-view method, where 0 means unknown and skips the tag
    // check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to its R.layout resource id. For example,
   * "layout/fragment_bonus_0" returns R.layout.fragment_bonus. A null or unrecognised tag returns
   * 0, which a caller can treat as "no layout".
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap would accept a null key and return null for it. The explicit check returns 0
    // directly, without touching the map.
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers. The null test before the implicit unboxing prevents a
    // NullPointerException for tags that are not in the map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Converts a binding-variable id to its name. Id 0 gives "_all", id 1 gives "viewModel", and any
   * other id gives null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers whose layouts should also be consulted. Here the list holds one new
   * instance of the mapper from the data-binding library's baseAdapters package. The capacity of 1
   * matches that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder whose static table is built when the class is first used, which happens on the
   * first call to convertBrIdToString. The outer class's own initialization does not build it.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2 matches the two ids stored. Keys are variable ids, and values are the names
     * returned by convertBrIdToString.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Inverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string and not by local id. Like
   * InnerBrLookup, it is filled when getLayoutId first touches it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 33 equals the number of entries. With HashMap's default load factor,
     * the table may still resize while it is being filled, which only costs time.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(33);

    static {
      // Each key must be exactly the string that the matching switch case in getDataBinder
      // compares against. Otherwise getLayoutId and getDataBinder disagree about which tag belongs
      // to which layout.
      sKeys.put("layout/activity_new_user_earn_card_0", R.layout.activity_new_user_earn_card);
      sKeys.put("layout/activity_new_user_task_0", R.layout.activity_new_user_task);
      sKeys.put("layout/activity_quizz_0", R.layout.activity_quizz);
      sKeys.put("layout/activity_quizz_question_0", R.layout.activity_quizz_question);
      sKeys.put("layout/activity_quizz_result_0", R.layout.activity_quizz_result);
      sKeys.put("layout/adapter_new_user_task_item_0", R.layout.adapter_new_user_task_item);
      sKeys.put("layout/adapter_quizz_item_0", R.layout.adapter_quizz_item);
      sKeys.put("layout/double_your_winnings_sheet_fragment_0", R.layout.double_your_winnings_sheet_fragment);
      sKeys.put("layout/fragment_app_not_install_0", R.layout.fragment_app_not_install);
      sKeys.put("layout/fragment_app_update_0", R.layout.fragment_app_update);
      sKeys.put("layout/fragment_bonus_0", R.layout.fragment_bonus);
      sKeys.put("layout/fragment_coin_task_0", R.layout.fragment_coin_task);
      sKeys.put("layout/fragment_coins_earned_0", R.layout.fragment_coins_earned);
      sKeys.put("layout/fragment_coins_earned_video_0", R.layout.fragment_coins_earned_video);
      sKeys.put("layout/fragment_frnd_invite_0", R.layout.fragment_frnd_invite);
      sKeys.put("layout/fragment_game_predcham_0", R.layout.fragment_game_predcham);
      sKeys.put("layout/fragment_how_earn_0", R.layout.fragment_how_earn);
      sKeys.put("layout/fragment_individual_task_reward_0", R.layout.fragment_individual_task_reward);
      sKeys.put("layout/fragment_new_user_lucky_winner_0", R.layout.fragment_new_user_lucky_winner);
      sKeys.put("layout/fragment_new_user_task_0", R.layout.fragment_new_user_task);
      sKeys.put("layout/fragment_new_user_task_reward_0", R.layout.fragment_new_user_task_reward);
      sKeys.put("layout/fragment_no_survey_0", R.layout.fragment_no_survey);
      sKeys.put("layout/fragment_referral_voucher_rules_0", R.layout.fragment_referral_voucher_rules);
      sKeys.put("layout/fragment_referral_winners_0", R.layout.fragment_referral_winners);
      sKeys.put("layout/fragment_survey_amt_0", R.layout.fragment_survey_amt);
      sKeys.put("layout/fragment_survey_available_0", R.layout.fragment_survey_available);
      sKeys.put("layout/fragment_survey_cases_0", R.layout.fragment_survey_cases);
      sKeys.put("layout/language_sheet_fragment_0", R.layout.language_sheet_fragment);
      sKeys.put("layout/leave_quizz_sheet_fragment_0", R.layout.leave_quizz_sheet_fragment);
      sKeys.put("layout/no_question_sheet_fragment_0", R.layout.no_question_sheet_fragment);
      sKeys.put("layout/notification_dialog_0", R.layout.notification_dialog);
      sKeys.put("layout/pager_survey_item_0", R.layout.pager_survey_item);
      // This is the last of the 33 entries. Every layout listed in INTERNAL_LAYOUT_ID_LOOKUP has
      // one tag here, so the two tables cover the same set of layouts.
      sKeys.put("layout/teaserbox_watchvideo_sheet_fragment_0", R.layout.teaserbox_watchvideo_sheet_fragment);
    }
  }
}
