/*
 * Binds the fragment_apps_cash layout to typed final fields so callers reach its views without
 * lookups by id. inflate builds the view tree and passes its root to bind. bind finds each
 * required view in a fixed order, wraps the galranex_pro subtree in its own
 * PromotionJoinCardSmallLayoutBinding and hands everything to the private constructor. A binding
 * exists only when every required view was found. Otherwise the first absent id stops bind with a
 * NullPointerException naming it. The SwipeRefreshLayout root is returned by getRoot and is also
 * exposed as swiperefresh.
 */
package com.galranex.galranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galranex.galranex.R;

/**
 * Holds one reference per required view of a single inflated tree, and none of them is reassigned
 * after construction. Each inflate or bind call makes a new binding whose fields point at that
 * call's own views, so a binding kept from an earlier tree does not follow a newer one.
 */
public final class FragmentAppsCashBinding implements ViewBinding {
  /**
   * Top view of the tree, exposed only through getRoot. bind casts it to SwipeRefreshLayout, so a
   * layout whose root is another class fails in bind with a ClassCastException.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Each public field from here on is set once from the view bind found for its id and is never
   * null after construction, so callers need no null checks. If a caller later removes a view and
   * adds another under the same id, the field still points at the old one.
   */
  @NonNull
  public final LinearLayout Chinesehackcard;

  @NonNull
  public final LinearLayout adsAndGiftLinearLayout;

  @NonNull
  public final TextView appAmount;

  @NonNull
  public final LinearLayout appCashBal;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ConstraintLayout clNewUserBanner;

  @NonNull
  public final ImageView contestImage;

  @NonNull
  public final TextView contestViewDetails;

  @NonNull
  public final RelativeLayout earnings;

  @NonNull
  public final ImageView fabBonusCode;

  /**
   * The three fbAds fields are separate holders found by separate ids, and the binding offers no
   * array over them, so code that fills them in turn must pick each field itself.
   */
  @NonNull
  public final RelativeLayout fbAds1;

  @NonNull
  public final RelativeLayout fbAds2;

  @NonNull
  public final RelativeLayout fbAds3;

  @NonNull
  public final ImageView imageViewappsPlaceholderr;

  @NonNull
  public final RelativeLayout inProgressApps;

  @NonNull
  public final RelativeLayout installApp;

  @NonNull
  public final CardView installAppDevelopersforms;

  @NonNull
  public final TextView inviteHeading;

  @NonNull
  public final ImageView inviteImage;

  @NonNull
  public final RelativeLayout inviteLayout;

  @NonNull
  public final TextView inviteViewDetails;

  @NonNull
  public final ImageView ivReinstall;

  @NonNull
  public final ImageView ivchinesehack;

  @NonNull
  public final LinearLayout llAppFirst;

  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final RelativeLayout llGames;

  @NonNull
  public final LinearLayout llQurekaMain;

  @NonNull
  public final LinearLayout llReinstalCard;

  @NonNull
  public final RelativeLayout lvtop;

  @NonNull
  public final ConstraintLayout mainLayout;

  /**
   * Like the fbAds fields, these three are looked up one by one, and each must be present even if
   * the caller fills only one of them.
   */
  @NonNull
  public final RelativeLayout nativeAdLayout1;

  @NonNull
  public final RelativeLayout nativeAdLayout2;

  @NonNull
  public final RelativeLayout nativeAdLayout3;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout newContestAdCard;

  @NonNull
  public final RelativeLayout offlineCard;

  @NonNull
  public final ConstraintLayout offlineCardThree;

  @NonNull
  public final TextView permissionHeader;

  @NonNull
  public final ProgressBar progressbarHome;

  @NonNull
  public final LinearLayout promotion;

  /**
   * Only the RecyclerView reference is bound here. This binding sets no adapter on it, so that is
   * left to the code using the binding; the same holds for the two lists below and for viewPager.
   */
  @NonNull
  public final RecyclerView recyclerViewApps;

  @NonNull
  public final RecyclerView recyclerViewDevelopersforms;

  @NonNull
  public final RecyclerView recyclerViewInProgress;

  /**
   * surveyList and surveyUnavailable are both required and always bound together. Which of them is
   * shown is decided by callers, not by this binding.
   */
  @NonNull
  public final ConstraintLayout surveyList;

  @NonNull
  public final TextView surveyTitle;

  @NonNull
  public final LinearLayout surveyUnavailable;

  /**
   * Same object as rootView: bind passes the cast root in both positions, so getRoot() and
   * swiperefresh are equal by reference.
   */
  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  /**
   * A nested binding rather than a view, created in bind by passing the view with id galranex_pro
   * to PromotionJoinCardSmallLayoutBinding.bind.
   */
  @NonNull
  public final PromotionJoinCardSmallLayoutBinding dalvaTia;

  @NonNull
  public final TextView timeLeft;

  @NonNull
  public final RelativeLayout todayContest;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvInprogressViewAll;

  @NonNull
  public final TextView tvSubText;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvtoday;

  /**
   * Typed as RecyclerView, so whatever view sits under id view_pager must be of that class. Any
   * other class fails with a ClassCastException during bind.
   */
  @NonNull
  public final RecyclerView viewPager;

  /**
   * Typed as plain View, so any view class under id viewongoing is accepted and callers get only
   * View methods unless they cast.
   */
  @NonNull
  public final View viewongoing;

  /**
   * Private, so bind is the only way to create a binding. It performs no checks and relies on bind
   * passing only non-null views.
   */
  private FragmentAppsCashBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayout Chinesehackcard, @NonNull LinearLayout adsAndGiftLinearLayout,
      @NonNull TextView appAmount, @NonNull LinearLayout appCashBal, @NonNull TextView btnOk,
      @NonNull ConstraintLayout clNewUserBanner, @NonNull ImageView contestImage,
      @NonNull TextView contestViewDetails, @NonNull RelativeLayout earnings,
      @NonNull ImageView fabBonusCode, @NonNull RelativeLayout fbAds1,
      @NonNull RelativeLayout fbAds2, @NonNull RelativeLayout fbAds3,
      @NonNull ImageView imageViewappsPlaceholderr, @NonNull RelativeLayout inProgressApps,
      @NonNull RelativeLayout installApp, @NonNull CardView installAppDevelopersforms,
      @NonNull TextView inviteHeading, @NonNull ImageView inviteImage,
      @NonNull RelativeLayout inviteLayout, @NonNull TextView inviteViewDetails,
      @NonNull ImageView ivReinstall, @NonNull ImageView ivchinesehack,
      @NonNull LinearLayout llAppFirst, @NonNull LinearLayout llBanner,
      @NonNull RelativeLayout llGames, @NonNull LinearLayout llQurekaMain,
      @NonNull LinearLayout llReinstalCard, @NonNull RelativeLayout lvtop,
      @NonNull ConstraintLayout mainLayout, @NonNull RelativeLayout nativeAdLayout1,
      @NonNull RelativeLayout nativeAdLayout2, @NonNull RelativeLayout nativeAdLayout3,
      @NonNull NestedScrollView nestedScrollView, @NonNull RelativeLayout newContestAdCard,
      @NonNull RelativeLayout offlineCard, @NonNull ConstraintLayout offlineCardThree,
      @NonNull TextView permissionHeader, @NonNull ProgressBar progressbarHome,
      @NonNull LinearLayout promotion, @NonNull RecyclerView recyclerViewApps,
      @NonNull RecyclerView recyclerViewDevelopersforms, @NonNull RecyclerView recyclerViewInProgress,
      @NonNull ConstraintLayout surveyList, @NonNull TextView surveyTitle,
      @NonNull LinearLayout surveyUnavailable, @NonNull SwipeRefreshLayout swiperefresh,
      @NonNull PromotionJoinCardSmallLayoutBinding dalvaTia, @NonNull TextView timeLeft,
      @NonNull RelativeLayout todayContest, @NonNull TextView tvAmount,
      @NonNull TextView tvInprogressViewAll, @NonNull TextView tvSubText, @NonNull TextView tvTime,
      @NonNull TextView tvtoday, @NonNull RecyclerView viewPager, @NonNull View viewongoing) {
    // Many parameters share a type, such as the fourteen TextViews. The argument order at the call
    // in bind is therefore the only thing tying each view to its field, and swapping two of the
    // same type would compile without complaint.
    this.rootView = rootView;
    this.Chinesehackcard = Chinesehackcard;
    this.adsAndGiftLinearLayout = adsAndGiftLinearLayout;
    this.appAmount = appAmount;
    this.appCashBal = appCashBal;
    this.btnOk = btnOk;
    this.clNewUserBanner = clNewUserBanner;
    this.contestImage = contestImage;
    this.contestViewDetails = contestViewDetails;
    this.earnings = earnings;
    this.fabBonusCode = fabBonusCode;
    this.fbAds1 = fbAds1;
    this.fbAds2 = fbAds2;
    this.fbAds3 = fbAds3;
    this.imageViewappsPlaceholderr = imageViewappsPlaceholderr;
    this.inProgressApps = inProgressApps;
    this.installApp = installApp;
    this.installAppDevelopersforms = installAppDevelopersforms;
    this.inviteHeading = inviteHeading;
    this.inviteImage = inviteImage;
    this.inviteLayout = inviteLayout;
    this.inviteViewDetails = inviteViewDetails;
    this.ivReinstall = ivReinstall;
    this.ivchinesehack = ivchinesehack;
    this.llAppFirst = llAppFirst;
    this.llBanner = llBanner;
    this.llGames = llGames;
    this.llQurekaMain = llQurekaMain;
    this.llReinstalCard = llReinstalCard;
    this.lvtop = lvtop;
    this.mainLayout = mainLayout;
    this.nativeAdLayout1 = nativeAdLayout1;
    this.nativeAdLayout2 = nativeAdLayout2;
    this.nativeAdLayout3 = nativeAdLayout3;
    this.nestedScrollView = nestedScrollView;
    this.newContestAdCard = newContestAdCard;
    this.offlineCard = offlineCard;
    this.offlineCardThree = offlineCardThree;
    this.permissionHeader = permissionHeader;
    this.progressbarHome = progressbarHome;
    this.promotion = promotion;
    this.recyclerViewApps = recyclerViewApps;
    this.recyclerViewDevelopersforms = recyclerViewDevelopersforms;
    this.recyclerViewInProgress = recyclerViewInProgress;
    this.surveyList = surveyList;
    this.surveyTitle = surveyTitle;
    this.surveyUnavailable = surveyUnavailable;
    this.swiperefresh = swiperefresh;
    this.dalvaTia = dalvaTia;
    this.timeLeft = timeLeft;
    this.todayContest = todayContest;
    this.tvAmount = tvAmount;
    this.tvInprogressViewAll = tvInprogressViewAll;
    this.tvSubText = tvSubText;
    this.tvTime = tvTime;
    this.tvtoday = tvtoday;
    this.viewPager = viewPager;
    this.viewongoing = viewongoing;
  }

  /**
   * Covariant override of ViewBinding.getRoot, so callers get the SwipeRefreshLayout without a
   * cast. It returns the same stored instance on every call.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not built for any container. The
   * caller must add the returned root somewhere itself.
   */
  @NonNull
  public static FragmentAppsCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppsCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that inflate returns the layout's own root rather than parent. With
    // true, bind would receive parent and search the wrong tree. Passing parent still lets the
    // inflater build layout params that match the parent's class.
    View root = inflater.inflate(R.layout.fragment_apps_cash, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly. For example, inflate(inflater, null, true) throws a NullPointerException here
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so with attachToParent true a missing view throws while the root
    // is already a child of parent.
    return bind(root);
  }

  /**
   * Accepts any existing tree, not only one produced by inflate, and neither inflates nor attaches
   * anything. All required ids must be present below the root, and the root must be a
   * SwipeRefreshLayout.
   */
  @NonNull
  public static FragmentAppsCashBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id, which names it in the error.
    int id;
    // id is assigned before each lookup, so after a break it still holds the id that failed. If
    // btn_ok is absent, the first four lookups succeed and the break leaves id equal to
    // R.id.btn_ok. When several views are missing, the one listed first is reported.
    missingId: {
      id = R.id.Chinesehackcard;
      // findChildViewById is generic in its return type, so the cast to LinearLayout happens at
      // this assignment. A view of another class under this id throws a ClassCastException here
      // instead of the missingId error; the same holds for every typed lookup below.
      LinearLayout Chinesehackcard = ViewBindings.findChildViewById(rootView, id);
      if (Chinesehackcard == null) {
        break missingId;
      }

      id = R.id.adsAndGiftLinearLayout;
      LinearLayout adsAndGiftLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (adsAndGiftLinearLayout == null) {
        break missingId;
      }

      id = R.id.app_amount;
      TextView appAmount = ViewBindings.findChildViewById(rootView, id);
      if (appAmount == null) {
        break missingId;
      }

      id = R.id.app_cash_bal;
      LinearLayout appCashBal = ViewBindings.findChildViewById(rootView, id);
      if (appCashBal == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.cl_new_user_banner;
      ConstraintLayout clNewUserBanner = ViewBindings.findChildViewById(rootView, id);
      if (clNewUserBanner == null) {
        break missingId;
      }

      id = R.id.contest_image;
      ImageView contestImage = ViewBindings.findChildViewById(rootView, id);
      if (contestImage == null) {
        break missingId;
      }

      id = R.id.contest_view_details;
      TextView contestViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (contestViewDetails == null) {
        break missingId;
      }

      id = R.id.earnings;
      RelativeLayout earnings = ViewBindings.findChildViewById(rootView, id);
      if (earnings == null) {
        break missingId;
      }

      id = R.id.fab_BonusCode;
      ImageView fabBonusCode = ViewBindings.findChildViewById(rootView, id);
      if (fabBonusCode == null) {
        break missingId;
      }

      id = R.id.fb_ads1;
      RelativeLayout fbAds1 = ViewBindings.findChildViewById(rootView, id);
      if (fbAds1 == null) {
        break missingId;
      }

      id = R.id.fb_ads2;
      RelativeLayout fbAds2 = ViewBindings.findChildViewById(rootView, id);
      if (fbAds2 == null) {
        break missingId;
      }

      id = R.id.fb_ads3;
      RelativeLayout fbAds3 = ViewBindings.findChildViewById(rootView, id);
      if (fbAds3 == null) {
        break missingId;
      }

      id = R.id.imageViewappsPlaceholderr;
      ImageView imageViewappsPlaceholderr = ViewBindings.findChildViewById(rootView, id);
      if (imageViewappsPlaceholderr == null) {
        break missingId;
      }

      id = R.id.inProgressApps;
      RelativeLayout inProgressApps = ViewBindings.findChildViewById(rootView, id);
      if (inProgressApps == null) {
        break missingId;
      }

      id = R.id.install_app;
      RelativeLayout installApp = ViewBindings.findChildViewById(rootView, id);
      if (installApp == null) {
        break missingId;
      }

      id = R.id.install_appDevelopersforms;
      CardView installAppDevelopersforms = ViewBindings.findChildViewById(rootView, id);
      if (installAppDevelopersforms == null) {
        break missingId;
      }

      id = R.id.invite_heading;
      TextView inviteHeading = ViewBindings.findChildViewById(rootView, id);
      if (inviteHeading == null) {
        break missingId;
      }

      id = R.id.invite_image;
      ImageView inviteImage = ViewBindings.findChildViewById(rootView, id);
      if (inviteImage == null) {
        break missingId;
      }

      id = R.id.invite_layout;
      RelativeLayout inviteLayout = ViewBindings.findChildViewById(rootView, id);
      if (inviteLayout == null) {
        break missingId;
      }

      id = R.id.invite_view_details;
      TextView inviteViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (inviteViewDetails == null) {
        break missingId;
      }

      id = R.id.ivReinstall;
      ImageView ivReinstall = ViewBindings.findChildViewById(rootView, id);
      if (ivReinstall == null) {
        break missingId;
      }

      id = R.id.ivchinesehack;
      ImageView ivchinesehack = ViewBindings.findChildViewById(rootView, id);
      if (ivchinesehack == null) {
        break missingId;
      }

      id = R.id.ll_app_first;
      LinearLayout llAppFirst = ViewBindings.findChildViewById(rootView, id);
      if (llAppFirst == null) {
        break missingId;
      }

      id = R.id.ll_banner;
      LinearLayout llBanner = ViewBindings.findChildViewById(rootView, id);
      if (llBanner == null) {
        break missingId;
      }

      id = R.id.ll_games;
      RelativeLayout llGames = ViewBindings.findChildViewById(rootView, id);
      if (llGames == null) {
        break missingId;
      }

      id = R.id.llQurekaMain;
      LinearLayout llQurekaMain = ViewBindings.findChildViewById(rootView, id);
      if (llQurekaMain == null) {
        break missingId;
      }

      id = R.id.ll_reinstalCard;
      LinearLayout llReinstalCard = ViewBindings.findChildViewById(rootView, id);
      if (llReinstalCard == null) {
        break missingId;
      }

      id = R.id.lvtop;
      RelativeLayout lvtop = ViewBindings.findChildViewById(rootView, id);
      if (lvtop == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.native_ad_layout1;
      RelativeLayout nativeAdLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayout1 == null) {
        break missingId;
      }

      id = R.id.native_ad_layout2;
      RelativeLayout nativeAdLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayout2 == null) {
        break missingId;
      }

      id = R.id.native_ad_layout3;
      RelativeLayout nativeAdLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayout3 == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.new_contest_ad_card;
      RelativeLayout newContestAdCard = ViewBindings.findChildViewById(rootView, id);
      if (newContestAdCard == null) {
        break missingId;
      }

      id = R.id.offline_card;
      RelativeLayout offlineCard = ViewBindings.findChildViewById(rootView, id);
      if (offlineCard == null) {
        break missingId;
      }

      id = R.id.offline_card_three;
      ConstraintLayout offlineCardThree = ViewBindings.findChildViewById(rootView, id);
      if (offlineCardThree == null) {
        break missingId;
      }

      id = R.id.permission_header;
      TextView permissionHeader = ViewBindings.findChildViewById(rootView, id);
      if (permissionHeader == null) {
        break missingId;
      }

      id = R.id.progressbarHome;
      ProgressBar progressbarHome = ViewBindings.findChildViewById(rootView, id);
      if (progressbarHome == null) {
        break missingId;
      }

      id = R.id.promotion;
      LinearLayout promotion = ViewBindings.findChildViewById(rootView, id);
      if (promotion == null) {
        break missingId;
      }

      id = R.id.recycler_view_apps;
      RecyclerView recyclerViewApps = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewApps == null) {
        break missingId;
      }

      id = R.id.recycler_viewDevelopersforms;
      RecyclerView recyclerViewDevelopersforms = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDevelopersforms == null) {
        break missingId;
      }

      id = R.id.recycler_viewInProgress;
      RecyclerView recyclerViewInProgress = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewInProgress == null) {
        break missingId;
      }

      id = R.id.survey_list;
      ConstraintLayout surveyList = ViewBindings.findChildViewById(rootView, id);
      if (surveyList == null) {
        break missingId;
      }

      id = R.id.survey_title;
      TextView surveyTitle = ViewBindings.findChildViewById(rootView, id);
      if (surveyTitle == null) {
        break missingId;
      }

      id = R.id.survey_unavailable;
      LinearLayout surveyUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (surveyUnavailable == null) {
        break missingId;
      }

      // The root is not among the views looked up by id; it is cast directly, so it needs no null
      // check. This cast runs only after every lookup above has succeeded, so a wrong root class
      // is reported only when those views are all present.
      SwipeRefreshLayout swiperefresh = (SwipeRefreshLayout) rootView;

      // galranex_pro is looked up as an untyped View because its field is a nested binding rather
      // than a view. Its null check still goes through missingId like every other required view.
      id = R.id.galranex_pro;
      View dalvaTia = ViewBindings.findChildViewById(rootView, id);
      if (dalvaTia == null) {
        break missingId;
      }
      // The nested binding is built right after the null check. An exception thrown inside this
      // call leaves bind as it is, without the missingId message, and the lookups after it never
      // run.
      PromotionJoinCardSmallLayoutBinding binding_dalvaTia = PromotionJoinCardSmallLayoutBinding.bind(dalvaTia);

      id = R.id.time_left;
      TextView timeLeft = ViewBindings.findChildViewById(rootView, id);
      if (timeLeft == null) {
        break missingId;
      }

      id = R.id.today_contest;
      RelativeLayout todayContest = ViewBindings.findChildViewById(rootView, id);
      if (todayContest == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvInprogressViewAll;
      TextView tvInprogressViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvInprogressViewAll == null) {
        break missingId;
      }

      id = R.id.tv_sub_text;
      TextView tvSubText = ViewBindings.findChildViewById(rootView, id);
      if (tvSubText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvtoday;
      TextView tvtoday = ViewBindings.findChildViewById(rootView, id);
      if (tvtoday == null) {
        break missingId;
      }

      id = R.id.view_pager;
      RecyclerView viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Requested as a plain View, so only its presence is checked, not its class.
      id = R.id.viewongoing;
      View viewongoing = ViewBindings.findChildViewById(rootView, id);
      if (viewongoing == null) {
        break missingId;
      }

      // Reached only if every lookup succeeded. rootView is cast again and passed both as the root
      // and as swiperefresh, which is why those two fields hold one object.
      return new FragmentAppsCashBinding((SwipeRefreshLayout) rootView, Chinesehackcard,
          adsAndGiftLinearLayout, appAmount, appCashBal, btnOk, clNewUserBanner, contestImage,
          contestViewDetails, earnings, fabBonusCode, fbAds1, fbAds2, fbAds3,
          imageViewappsPlaceholderr, inProgressApps, installApp, installAppDevelopersforms,
          inviteHeading, inviteImage, inviteLayout, inviteViewDetails, ivReinstall, ivchinesehack,
          llAppFirst, llBanner, llGames, llQurekaMain, llReinstalCard, lvtop, mainLayout,
          nativeAdLayout1, nativeAdLayout2, nativeAdLayout3, nestedScrollView, newContestAdCard,
          offlineCard, offlineCardThree, permissionHeader, progressbarHome, promotion,
          recyclerViewApps, recyclerViewDevelopersforms, recyclerViewInProgress, surveyList,
          surveyTitle, surveyUnavailable, swiperefresh, binding_dalvaTia, timeLeft, todayContest,
          tvAmount, tvInprogressViewAll, tvSubText, tvTime, tvtoday, viewPager, viewongoing);
    }
    // Reached only through a break. getResourceName turns the numeric id into package:type/entry
    // form, so a missing tv_time yields com.galranex.galranex:id/tv_time in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to catch it. One missing view makes the
    // whole binding unavailable instead of leaving a field null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
