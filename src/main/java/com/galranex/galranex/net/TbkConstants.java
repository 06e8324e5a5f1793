/*
 * Central registry of the app's server endpoints and of mutable static state shared across
 * screens. Endpoint strings are composed once, at class initialization, by joining one of four
 * base hosts with a path, in the textual order of the declarations. Because most of these fields
 * are not final, the composed URLs are fixed copies: assigning a new value to Baseurl at runtime
 * leaves every endpoint already built from it unchanged. The remaining fields are flags, counters,
 * balances, thresholds, screen texts and provider indices that any class can read or overwrite
 * without synchronization.
 */
package com.galranex.galranex.net;

import java.util.ArrayList;

public class TbkConstants {

    /**
     * These two are the only compile-time constants among the hosts, and no endpoint string in
     * this class is composed from either of them.
     */
    public static final String APP_BASE_URL = "https://proapis.rewardapp.example";
    public static final String APP_BASE_URL_REDEMPTION_SERVER = "https://upay.rewardapp.example";

    /**
     * Baseheader is the bare host without a scheme; VerificationHttpClient sends it as the Host
     * request header. Baseurl and BaseurlTwo currently hold the same value, but the endpoints
     * below are split between them, so changing one initializer moves only its group of endpoints.
     */
    public static String Baseurl = "https://rewardapp.example";
    public static String Baseheader = "rewardapp.example";

    /**
     * Only the recharge, wallet-transfer and coin-conversion redemption endpoints are built on
     * this host; RechargeBaseheader is its host-only form, matching the Baseheader pattern.
     */
    public static String BaseRecharge = "https://recharge.rewardapp.example";
    public static String RechargeBaseheader = "recharge.rewardapp.example";

    public static String BaseurlTwo = "https://rewardapp.example";
    public static String BaseurlThree = "https://api2.rewardapp.example";

    /**
     * Mutable shared state: RegistrationProcess starts true and videoTaskCount starts at zero, and
     * either can be changed by any caller at any time.
     */
    public static boolean RegistrationProcess = true;
    public static int videoTaskCount = 0;


    /**
     * Survey-status endpoints, one per survey provider, all on Baseurl; they parallel the
     * availability flags and provider indices declared near the end of this class.
     */
    public static String poolFishSurveyStatus = Baseurl + "/poolFishSurveyStatus";
    public static String bitLabsSurveyStatus = Baseurl + "/bitLabsSurveyStatus";
    public static String theoremreachClickId = Baseurl + "/theoremreachClickId";
    public static String theoremreachSurveyStatus = Baseurl + "/theoremreachSurveyStatus";
    public static String cpxresearchSurveyStatus = Baseurl + "/cpxresearchSurveyStatus";
    public static String rapidoreachSurveyStatus = Baseurl + "/rapidoreachSurveyStatus";
    public static String ixtarelSurveyStatus = Baseurl + "/ixtarelSurveyStatus";


    public static int FormApi = 1;

    public static String newReg = Baseurl + "/newReg";
    public static String feedback = Baseurl + "/feedback";
    public static String myMBucks = BaseurlTwo + "/myMBucks";
    public static String coinConversionHistory = BaseurlTwo + "/coinConversionHistory";
    public static String campClick = Baseurl + "/campClick";
    public static String socialShare = BaseurlTwo + "/socialShare";
    public static String dAppRedirect = Baseurl + "/dAppRedirect";

    public static String trackBoosters = BaseurlTwo + "/trackBoosters";

    public static String recharge = BaseRecharge + "/redeemRecharge";
    /**
     * The trailing "?" means callers append query parameters directly, as in referralTrack +
     * "a=1", without adding a separator themselves; deviceTracking follows the same convention.
     */
    public static String referralTrack = Baseurl + "/referralTrack?";
    public static String referalContest = Baseurl + "/referalContest";
    /**
     * The split concatenation gives exactly Baseurl + "/inviteBonusOne". Because Baseurl is not
     * final, this is joined at class load and not folded at compile time.
     */
    public static String inviteBonusOne = Baseurl + "/" + "inviteBonusOne";
    public static String blockedPackages = Baseurl + "/blockedPackages";
    public static String rewardEmailTask = Baseurl + "/rewardEmailTask";

    public static String deviceValidation = BaseurlTwo + "/deviceValidation";
    public static String customAppCampaigns = BaseurlTwo + "/customAppCampaigns";
    public static String specialCampaigns = BaseurlTwo + "/specialCampaigns";
    public static String rewardSpecialCampaigns = BaseurlTwo + "/rewardSpecialCampaigns";
    public static String updatePopupStatus = BaseurlTwo + "/updatePopupStatus";


    public static String processRentention = Baseurl + "/processRentention";


    public static String updateVersionLink = Baseurl + "/updateVersionLink";
    public static String genderInformation = Baseurl + "/genderInformation";
    public static String transferPaytmAmount = BaseRecharge + "/redeemPaytm";
    /**
     * Unlike its neighbours, this path carries an ".action" suffix before the "?", so the server
     * path differs in form from the other BaseurlTwo endpoints.
     */
    public static String deviceTracking = BaseurlTwo + "/deviceTracking.action?";
    public static String rewardLongTailTask = Baseurl + "/rewardLongTailTask";
    public static String dailyContestDetails = BaseurlTwo + "/dailyContestDetails";
    public static String fraudDetectionTrack = Baseurl + "/fraudDetectionTrack";
    public static String ageGroupInformation = Baseurl + "/ageGroupInformation";
    public static String userCityInformation = Baseurl + "/userCityInformation";
    public static String userProfileEmailInfo = Baseurl + "/userProfileEmailInfo";
    public static String profileEmailTapTrack = BaseurlTwo + "/profileEmailTapTrack";
    public static String trackEmailTaskClicks = BaseurlTwo + "/trackEmailTaskClicks";
    public static String playStoreInstallCheck = Baseurl + "/playStoreInstallCheck";
    public static String referralScreenDetails = Baseurl + "/referralScreenDetails";

    public static String serverCampaignBycampId = BaseurlTwo + "/serverCampaignBycampId";
    /**
     * The field name and the path differ: the request goes to "/tbkAppCampaignDetailsById", so
     * search by the path string when matching server logs.
     */
    public static String appCampaignDetailsById = BaseurlTwo + "/tbkAppCampaignDetailsById";
    public static String closeRetentionCampaigns = BaseurlTwo + "/closeRetentionCampaigns";
    public static String trackUserOpenedCampaigns = Baseurl + "/trackUserOpenedCampaigns";

    public static String usersHavingBlockPackages = Baseurl + "/usersHavingBlockPackages";
    public static String trackContestAdCardClicks = BaseurlTwo + "/trackContestAdCardClicks";
    public static String sendUserVerificationEmail = Baseurl + "/sendUserVerificationEmail";
    public static String trackUserInstalledCampaigns = Baseurl + "/" + "trackUserInstalledCampaigns";
    public static String trackOfflineGalraNexLanuchs = BaseurlTwo + "/" + "trackOfflineGalraNexLanuchs";
    public static String sendEmailTaskVerificationMail = Baseurl + "/" + "sendEmailTaskVerificationMail";
    public static String trackUserNonTbkInstalledPackages = BaseurlTwo + "/" + "trackUserNonTbkInstalledPackages";
    public static String saveInstallEnagementNotifications = BaseurlTwo + "/" + "saveInstallEnagementNotifications";
    public static String redeemAppPostBackAmount = Baseurl + "/redeemAppPostBackAmount";
    public static String tbkUnInstallCampaigns = Baseurl + "/tbkUnInstallCampaigns";
    public static String tbkAppRedirectUrl = Baseurl + "/tbkAppRedirectUrl";
    public static String closeUserQuiz = BaseurlTwo + "/closeUserQuiz";
    public static String saveUserProfileAndFbDetails = Baseurl + "/saveUserProfileAndFbDetails";
    public static String userProfileEmailPopupRewardInfo = BaseurlTwo + "/userProfileEmailPopupRewardInfo";
    public static String homeviralShotNewsStream = BaseurlTwo + "/homeviralShotNewsStream";
    public static String verifyUserMobileNumberStream = Baseurl + "/verifyUserMobileNumberStream";
    public static String trackFBLoginUserClicks = BaseurlTwo + "/trackFBLoginUserClicks";
    public static String updateFcmToken = BaseurlTwo + "/updateFcmToken";
    public static String europeanUserCheck = BaseurlTwo + "/europeanUserCheck";
    public static String europeanNewUserCheck = BaseurlTwo + "/europeanNewUserCheck";
    public static String jaldevelTrack = BaseurlTwo + "/jaldevelTrack";
    public static String jaldevelSurveyReward = BaseurlTwo + "/jaldevelSurveyReward";
    public static String checkJaldevelSurveyReward = BaseurlTwo + "/checkJaldevelSurveyReward";
    public static String redeemCoinConversionWallet = BaseRecharge + "/redeemCoinConversionWallet";
    public static String coinBarDetails = BaseurlTwo + "/coinBarDetails";
    public static String coinEaningHistory = BaseurlTwo + "/coinEaningHistory";
    public static String treasureBoxHistory = BaseurlTwo + "/treasureBoxHistory";
    public static String rewardTreasureBox = BaseurlTwo + "/rewardTreasureBox";
    public static String rewardSevenDayLogin = BaseurlTwo + "/rewardSevenDayLogin";

    public static String freeCoinsDetails = BaseurlTwo + "/freeCoinsDetails";
    public static String rewardWhatsAppShare = BaseurlTwo + "/rewardWhatsAppShare";
    public static String rewardFriendsInviteCode = BaseurlTwo + "/rewardFriendsInviteCode";
    public static String rewardJoinContest = BaseurlTwo + "/rewardJoinContest";

    /**
     * The path sent is "/trackEntertainmentApps", not a path matching the field name.
     */
    public static String trackFraudApps = BaseurlTwo + "/trackEntertainmentApps";

    /**
     * Only the BaseurlThree endpoints carry an "/api/" prefix; every other endpoint puts its path
     * directly under the host.
     */
    public static String oldUsersTasks = BaseurlThree + "/api/getTaskList";
    public static String oldTaskComplete = BaseurlThree + "/api/taskCompletion";
    public static String oldHoroscope = BaseurlThree + "/api/horoscopeList";
    public static String bannerImageList = BaseurlThree + "/api/bannerImageList";
    public static String getEmailToken = BaseurlThree + "/api/getEmailToken";
    public static String taskStatus = BaseurlThree + "/api/taskStatus";
    public static String coinConversionRedeemHistory = BaseurlTwo + "/coinConversionRedeemHistory";


    /**
     * QUIZ_PRIZE_URL, BalanceData, BalanceAMt, CC_WALLET_BALANCE and WIN_AMOUNT have no
     * initializer and stay null until assigned, unlike most String fields here, which start as ""
     * or "0"; callers must check for null before use.
     */
    public static String QUIZ_PRIZE_URL;
    public static int NotiCount = 0;
    public static int PERMISSION_CALLBACK_CONSTANT = 100;
    public static int DAY_COINS = 0;

    public static String BalanceData;
    public static String BalanceAMt;
    public static String CC_WALLET_BALANCE;

    /**
     * Thresholds default to 0 until server data overwrites them. A zero minimum lets any amount
     * pass a check of the form amount >= min_recharge.
     */
    public static float min_recharge = 0;
    public static float min_Data_recharge = 0;
    public static float Gift_Recharge = 0;
    public static float CC_TRANSFER_MIN_BALANCE = 0;

    /**
     * The maximum is kept as the String "0", not a number, so it must be parsed before any
     * comparison with the float minimums above.
     */
    public static String max_recharge = "0";
    public static boolean isCheckWinner = false;
    public static boolean AppsalarPosatBacksApi = false;
    public static boolean StoryApiCall = false;
    public static boolean reloadCall = true;
    public static boolean AppOpen = true;
    public static boolean CallUserWalletAmountApi = false;
    public static boolean fromSwipToRefresh = false;
    public static boolean refreshAppDetailsScreen = false;
    public static String PlayStoreUrl = "https://play.google.com/store/apps/details?id=com.galranex.galranex&hl=en";

    public static boolean showWalletAnimation = true;
    public static boolean isFanIconClick = false;
    public static boolean trackBackNavigation = true;
    public static boolean LaodPhoneBooster = false;
    public static boolean isSpalshCall = false;
    public static boolean isReloadCall = false;
    public static boolean isFeedbackLoaded = false;

    public static String WIN_AMOUNT;
    /**
     * Yes/no settings here are the strings "Y" and "N" (see also IMAGE_SHARING and
     * FIRST_REEDEMPTION), so compare them with equals, not as booleans.
     */
    public static String MOBIKWIK_USER = "Y";
    public static String TermsUrls = "";
    public static int pos = 0;


    /**
     * Each web URL in this group is paired, in the same order, with an ad-click event name in the
     * next group: the first URL goes with QUREKA_AD_CLICK, and so on.
     */
    public static String QURKEA_WEB_URL = "https://quiz1.partner.example";
    public static String PREDGURU_WEB_URL = "https://predict.partner.example";
    public static String MGL_WEB_URL = "https://games.partner.example";
    public static String BRAINYGAMEZ_WEB_URL = "https://puzzles.partner.example";

    public static String QUREKA_AD_CLICK = "Qureka_new_ad_click";
    public static String PREDGURU_AD_CLICK = "Predguru_ad_click";
    public static String MGL_AD_CLICK = "Mgl_ad_click";
    public static String BRAINYGAMEZ_AD_CLICK = "Brainygamez_ad_click";


    public static String RECHARGE_GATEWAY = "CB";
    public static String ReferalSource = "";
    public static String ReferalFBSource = "";


    public static String face_content = "";
    public static String facebook_link = "";

    public static String Via = "";
    public static String RECHARGE_SCREEN_CONTENT = "";
    public static String BONUS_SCREEN_CONTENT = "";
    public static String whatsup_title = "";
    public static String bonus_screen_title = "";
    public static String recharge_screen_desc = "";
    public static String bonus_screen_desc = "";
    public static String details_screen_desc = "";
    public static String details_screen_title = "";

    /**
     * Amounts and counts in this block are kept as text, defaulting to "0", and need parsing
     * before any arithmetic.
     */
    public static String referal_camp_amount = "0";
    public static String referal_camp_data = "0";
    public static String MyBucksAmt = "0";
    public static String BrowserTitle = "";
    public static String Free3GPopUpIcon = "";
    public static String Free3GPopUpTitle = "";
    public static String Free3GPopUpAmount = "";
    public static String Free3GPopUpData = "";
    public static String Free3GPopUpCampId = "";
    public static String Free3GPopUpappPkg = "";
    public static String Free3GPopUpappCid = "";
    public static String MobvistaId = "";
    public static String AD_NETWORK = "";
    public static String NormalOrRetesionOpenAppText = "";
    public static String NormalOrRetesionAmount = "";
    public static String NormalOrRetesionCampId = "";
    public static String NormalOrRetesionPackage = "";
    public static String IMAGE_SHARING = "N";
    public static String IMAGE_LINK = "";
    public static String recharge_success_msg = "";
    public static String referral_code = "";
    public static String SHORT_CODE = "";
    public static String Contest_REFERAL_CODE = "";
    public static String Contest_FACEBOOK_REFERAL_CODE = "";
    public static String AppData = "";
    public static String camp_id = "";
    public static String PROMOTIONAL_CAMPAIGN = "0";
    public static String FIRST_REEDEMPTION = "N";
    /**
     * Charges and percentages are decimal strings defaulting to "0". For example, a caller
     * computing a fee would parse CC_PAYTM_CHARGES_PERCENT, and the default yields a fee of 0.
     */
    public static String MOBIKWIK_CHARGES = "0";
    public static String PAYTM_CHARGES = "0";
    public static String CC_PAYTM_CHARGES_PERCENT = "0";
    public static String CampID = "";
    public static String camp_ID = "";

    public static String ProfileScreen = "";
    public static String REFERAL_DYNAMIC_WALL = "";
    public static String facebook_content = "";

    public static String FB_LIKE_ARRAY = "";
    /**
     * This is the String "false", not a boolean, so a check must use equals("true"); a plain
     * boolean test will not compile.
     */
    public static String callAppLaunchAPI = "false";
    public static String ADVERTISER_TEXT = "";

    public static String ADVERTISER_CODE = "";
    public static String PACKAGE = "";
    public static String NO_PERMISSION_INTENT = "no_permission_intent";

    /**
     * Builds a fresh ArrayList on every call, so a caller may sort or modify the result without
     * affecting other callers. Several package names are added more than once, so size() is larger
     * than the number of distinct names, while contains() gives the same answer either way.
     */
    public static ArrayList<String> getInstalledPackageList() {
        ArrayList<String> getList = new ArrayList<String>();
        getList.add("com.gameskraft.rummyculture");
        getList.add("apps.rummycircle.com.mobilerummy");
        getList.add("com.passiongaming.rummypassion");
        getList.add("com.cc.rummycentralapp");
        getList.add("com.skillwin.playrummy");
        getList.add("com.osom.game.rummy");
        getList.add("com.bvceservices.rummyvilla");
        getList.add("air.com.ace2three.mobile.cash");
        getList.add("com.khelplay.rummy");
        getList.add("in.kpr.indigorummy");
        getList.add("com.xetanetworks.rummydangal");
        getList.add("com.rummytime");
        getList.add("io.jungleerummy.jungleegames");
        getList.add("com.adda52.rummyapp");
        getList.add("com.deccan.rummy");
        getList.add("in.gridlogicgames.tajrummy");
        getList.add("com.baazigames.rummybaazi");
        getList.add("com.winzo.gold");
        getList.add("air.com.connectivegames.blitz");
        getList.add("apps.rummycircle.com.mobilerummy");
        getList.add("io.jungleerummy.jungleegames");
        getList.add("air.com.A888poker");
        getList.add("com.mpl.androidapp");
        getList.add("com.gameskraft.rummyculture");
        getList.add("com.app.dream11Pro");
        getList.add("com.pocket52");
        getList.add("com.rummy.las");
        getList.add("air.com.ace2three.mobile.cash");
        getList.add("com.gamingakhada");
        getList.add("com.rummytime");
        getList.add("com.passiongaming.rummypassion");
        getList.add("com.pyrsoftware.pokerstars.in");
        getList.add("com.baazigames.pokerbaazi");
        getList.add("air.com.ace2three.mobile.cash");
        getList.add("com.my11circle.android");
        getList.add("com.gamezy");
        getList.add("com.howzat.howzatfantasy");
        getList.add("com.gamingakhada");
        getList.add("com.paytm.paytmplay");
        getList.add("com.passiongaming.rummypassion");
        getList.add("com.pyrsoftware.pokerstars.in");
        getList.add("com.cricplay");
        getList.add("com.rummytime");
        getList.add("fantasy11mega.com");
        getList.add("fight.fan.com.fanfight");
        getList.add("com.baazigames.pokerbaazi");
        getList.add("com.ballebaazi");
        return getList;
    }

    /**
     * A separate host that no other constant in this class is built from.
     */
    public static String BaseHttps = "https://counter.example";

    /**
     * Each of these three action strings equals its own field name, so a receiver matching on the
     * value and one matching on the name see the same text.
     */
    public static String RELOAD_SURVEY = "RELOAD_SURVEY";
    public static String SURVEY_REWARD_CHECK = "SURVEY_REWARD_CHECK";
    public static String CHECK_INTERNET_SPEED = "CHECK_INTERNET_SPEED";
    public static String home_youtube_id = "";
    public static String FILE_VIEWER_APP = "https://play.google.com/store/apps/details?id=com.microsoft.office.officehubrow";
    public static String BYPASS_MOBILE_NUM = "9000000000";
    public static String BYPASS_EMAILID = "test.user@mail.example";
    public static boolean showApkOpneOverlay = false;

    public static String SHARED_PREFERENCE_NAME = "#asert$#hjyuhsgx@gfh";
    /**
     * One availability flag per survey provider. All start false and are only switched on by code
     * outside this class.
     */
    public static boolean isJaldevelAvailable = false;
    public static boolean isPollfishAvailable = false;
    public static boolean isBitlabsAvailable = false;
    public static boolean isTheoremReachsAvailable = false;
    public static boolean isRapidReachAvailable = false;
    public static boolean isCpxReasearchAvailable = false;
    public static boolean isIxtarelAvailable = false;
    public static boolean isFromSplash= false;
    public static boolean isFromSplashForNewUserReward = false;

    public static int longTailClintName = 1000;
    public static boolean callRewardApi = true;


    /**
     * Reward type codes numbered 1 to 6. They share a numbering range with the call indices below
     * but not their order.
     */
    public static int PFReward = 1; //pollfish
    public static int BLReward = 2; //bit labs
    public static int TRReward = 3; // Theoremreach
    public static int CPXResearch = 4;
    public static int RPReward = 5; // Rapid reward
    public static int WNReward = 6; //wanna ads

    public static boolean showEarnedCard = false;

    /**
     * Provider indices 0 to 6, with Jaldevel at 0. Jaldevel has no counterpart among the reward codes
     * above, which start at 1.
     */
    public static int jaldevelCall = 0;
    /**
     * Do not use these indices interchangeably with the reward codes above: theromReachCall is 2
     * while TRReward is 3, and bitlabCall is 3 while BLReward is 2, so passing a call index where
     * a reward code is expected selects a different provider.
     */
    public static int pollfishCall = 1;
    public static int theromReachCall = 2;
    public static int bitlabCall = 3;
    public static int cpxCall = 4;
    public static int rapidoCall = 5;
    public static int ixtarelCall = 6;
    public static boolean isFromGalranex = false;


}
