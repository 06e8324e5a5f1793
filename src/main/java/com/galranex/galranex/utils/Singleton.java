/*
 * Holds app-wide values as public static fields: fixed server base URLs with matching host header
 * values, and mutable settings, flags and text that other code writes and reads across screens.
 * Being static, the values last only for the life of the process and return to their initializers
 * when it restarts.
 */
package com.galranex.galranex.utils;

public class Singleton
{
    //<editor-fold desc="PRODUCTION APPS">
    public final static String Baseurl = "https://app.example";

    public final static String BaseRecharge = "https://recharge.app.example";
    public final static String RechargeBaseheader = "recharge.app.example";


    public final static String BaseHttps = "https://tracker.example";

    public final static String Baseheader = "app.example";



    //</editor-fold>

    public  static boolean RegistrationProcess = true;
    /**
     * The one mutable limit here made final: a fixed cap of 100 contacts.
     */
    public static final int CONTACT_LIMIT_COUNT=100;

    public static int FormApi=1;

    public static int pos=0;

    /**
     * Minimum amounts are floats, while max_recharge is held as a string starting at "0", so
     * callers must parse it before comparing.
     */
    public static float  min_recharge=0;

    public static String  max_recharge="0";

    public static float min_Data_recharge=0;

    public static boolean AppOpen=true;

    /**
     * Yes/no values here are kept as the strings "Y" and "N" rather than booleans.
     */
    public static String MOBIKWIK_USER="Y";

    public static String TermsUrls="";

    public static String RECHARGE_GATEWAY="CB";

    public static String AppSource = "";

    public static String AppToken = "";

    public static String ReferalSource = "";

    public static String ReferalFBSource = "";

    public static String GiftSource = "";

    public static String GIFT_LINK_FACEBOOK="";

    public static String face_content="";

    public static String facebook_link="";

    public static String Via="";

    public static String RECHARGE_SCREEN_CONTENT="",BONUS_SCREEN_CONTENT="",whatsup_title="",bonus_screen_title="",
            recharge_screen_desc="",bonus_screen_desc="", details_screen_desc="",details_screen_title="";
    /**
     * Campaign amounts are strings defaulting to "0".
     */
    public static String referal_camp_amount="0",referal_camp_data="0";
    public static String MyBucksAmt="";
    public static String MyBucksData="";

    public static String BrowserTitle="";

    public static String IMAGE_SHARING="N";
    public static String IMAGE_LINK="";
    public static String recharge_success_msg="";

    public static String referral_code = "";

    public static String SHORT_CODE = "";

    public static String Contest_REFERAL_CODE = "";
    public static String Contest_FACEBOOK_REFERAL_CODE = "";
    public static String AppData = "";
    public static String camp_id="";
    public static String PROMOTIONAL_CAMPAIGN="0";
    public static String FIRST_REEDEMPTION="N";
    public static String MOBIKWIK_CHARGES = "0";
    public static String PAYTM_CHARGES = "0";

    public static float Gift_Recharge=0f;
    public static boolean AppsalarPosatBacksApi=false;
    public static boolean StoryApiCall=false;

    public static String mostUsedServerData="";

    public static boolean reloadCall=true;

    public static String CampID="";


    public static int FreeAppsApi=1;


    public static String PlayStoreUrl="https://play.google.com/store/apps/details?id=com.galranex.galranex&hl=en";

    /**
     * Unlike the other strings, BalanceData and BalanceAMt have no initializer and are null until
     * assigned.
     */
    public static String BalanceData;

    public static String BalanceAMt;

}
