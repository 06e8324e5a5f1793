package com.galranex.galranex.utils;

/**
 * Key strings grouped by offerwall. The last three are final constants; the rest are mutable
 * statics that can be reassigned at runtime.
 */
public class Keys {

    // Cpx Offerwall Keys Live
    public static String cpxAppId = "YOUR_CPX_APP_ID";
    public static String cpxHash = "YOUR_CPX_HASH";

    // Theorem Offerwall Keys Live
    public static String theoremReachAppKey = "YOUR_THEOREMREACH_APP_KEY";

    // Pollfish Offerwall Keys Live
    public static String pollfishAppKey = "YOUR_POLLFISH_APP_KEY";
    public static String pollfishSecretKey = "YOUR_POLLFISH_SECRET_KEY";

    // RapidoReach Offerwall Keys Live
    public static String rapidoReachAppKey = "YOUR_RAPIDOREACH_APP_KEY";

    // JaldevelId
    public static String UnomerappID = "YOUR_JALDEVEL_APP_ID";
    public static String UnomerpubID = "YOUR_JALDEVEL_PUB_ID";

    //Bitlabs Offerwall
    public static String bitlabsAppKey = "YOUR_BITLABS_APP_KEY";
    public static String bitlabsSecretKey = "YOUR_BITLABS_SECRET_KEY";

    // AppLovin MAX SDK key (the SDK refuses keys shorter than 86 characters)
    public static String appLovinSdkKey = "dummy_sdk_key_of_the_accepted_length_names_no_account_00000000000000000000000000000000";


    public static final String API_key = "YOUR_API_KEY";
    public static final String Secret = "YOUR_SECRET";
    public static final String FB_ID = "YOUR_FACEBOOK_APP_ID";

}
