package com.galranex.galranex;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.galranex.galranex";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "production";
  public static final int VERSION_CODE = 319;
  public static final String VERSION_NAME = "54.7";
  public static final String Baseurl = "https://site.example";
  public static final String BaseurlTwo = "https://site.example";
  public static final String APP_BASE_URL = "https://proapi.site.example";
  public static final String APP_BASE_URL_REDEMPTION_SERVER = "https://pay.site.example";
  public static final String BaseurlThree = "https://api2.site.example";
  public static final String Baseheader = "site.example";
  public static final String RechargeBaseheader = "recharge.site.example";
  public static final String BaseRecharge = "https://recharge.site.example";
  public static final String sd3ar7oyu4aw = "dThOMXI1UzRrNkg1QTh4Mw==";
  public static final boolean RegistrationProcess = true;
}
