package com.jaldevel.sdk;

public final class R {
  private R() {}

  public static final class attr {
    public static final int adSize = 2130968621;
    public static final int adSizes = 2130968622;
    public static final int adUnitId = 2130968623;
    public static final int buttonSize = 2130968740;
    public static final int circleCrop = 2130968802;
    public static final int colorScheme = 2130968883;
    public static final int imageAspectRatio = 2130969195;
    public static final int imageAspectRatioAdjust = 2130969196;
    public static final int scopeUris = 2130969670;

    private attr() {}
  }
  
  public static final class color {
    public static final int common_google_signin_btn_text_dark = 2131099743;
    
    public static final int common_google_signin_btn_text_dark_default = 2131099744;
    
    public static final int common_google_signin_btn_text_dark_disabled = 2131099745;
    
    public static final int common_google_signin_btn_text_dark_focused = 2131099746;
    
    public static final int common_google_signin_btn_text_dark_pressed = 2131099747;
    
    public static final int common_google_signin_btn_text_light = 2131099748;
    
    public static final int common_google_signin_btn_text_light_default = 2131099749;
    
    public static final int common_google_signin_btn_text_light_disabled = 2131099750;
    
    public static final int common_google_signin_btn_text_light_focused = 2131099751;
    
    public static final int common_google_signin_btn_text_light_pressed = 2131099752;

    private color() {}
  }
  
  public static final class dimen {
    public static final int activity_horizontal_margin = 2131165929;
    
    public static final int activity_vertical_margin = 2131165930;

    private dimen() {}
  }
  
  public static final class drawable {
    public static final int common_full_open_on_phone = 2131230974;
    
    public static final int common_google_signin_btn_icon_dark = 2131230975;
    
    public static final int common_google_signin_btn_icon_dark_focused = 2131230976;
    
    public static final int common_google_signin_btn_icon_dark_normal = 2131230977;
    
    public static final int common_google_signin_btn_icon_light = 2131230980;
    
    public static final int common_google_signin_btn_icon_light_focused = 2131230981;
    
    public static final int common_google_signin_btn_icon_light_normal = 2131230982;
    
    public static final int common_google_signin_btn_text_dark = 2131230984;
    
    public static final int common_google_signin_btn_text_dark_focused = 2131230985;
    
    public static final int common_google_signin_btn_text_dark_normal = 2131230986;
    
    public static final int common_google_signin_btn_text_light = 2131230989;
    
    public static final int common_google_signin_btn_text_light_focused = 2131230990;
    
    public static final int common_google_signin_btn_text_light_normal = 2131230991;

    private drawable() {}
  }
  
  public static final class id {
    public static final int adjust_height = 2131361897;
    
    public static final int adjust_width = 2131361898;
    
    public static final int auto = 2131361970;
    
    public static final int center = 2131362082;
    
    public static final int dark = 2131362188;
    
    public static final int icon_only = 2131362360;
    
    public static final int light = 2131362534;
    
    public static final int match_parent = 2131362708;
    
    public static final int none = 2131362999;
    
    public static final int normal = 2131363000;
    
    public static final int progressBar = 2131363131;
    
    public static final int radio = 2131363163;
    
    public static final int slide = 2131363314;
    
    public static final int standard = 2131363336;
    
    public static final int test = 2131363420;
    
    public static final int text = 2131363421;
    
    public static final int text1 = 2131363422;
    
    public static final int text2 = 2131363423;
    
    public static final int textTitle = 2131363431;
    
    public static final int wide = 2131363736;
    
    public static final int wrap_content = 2131363747;

    private id() {}
  }
  
  public static final class integer {
    public static final int google_play_services_version = 2131427339;

    private integer() {}
  }
  
  public static final class string {
    public static final int common_google_play_services_enable_button = 2131886257;
    
    public static final int common_google_play_services_enable_text = 2131886258;
    
    public static final int common_google_play_services_enable_title = 2131886259;
    
    public static final int common_google_play_services_install_button = 2131886260;
    
    public static final int common_google_play_services_install_title = 2131886262;
    
    public static final int common_google_play_services_notification_ticker = 2131886264;
    
    public static final int common_google_play_services_unknown_issue = 2131886265;
    
    public static final int common_google_play_services_unsupported_text = 2131886266;
    
    public static final int common_google_play_services_update_button = 2131886267;
    
    public static final int common_google_play_services_update_text = 2131886268;
    
    public static final int common_google_play_services_update_title = 2131886269;
    
    public static final int common_google_play_services_updating_text = 2131886270;
    
    public static final int common_google_play_services_wear_update_text = 2131886271;
    
    public static final int common_open_on_phone = 2131886272;
    
    public static final int common_signin_button_text = 2131886273;
    
    public static final int common_signin_button_text_long = 2131886274;
    
    public static final int app_name = 2131886200;

    private string() {}
  }
  
  public static final class style {
    public static final int AppBaseTheme = 2131951627;
    
    public static final int AppTheme = 2131951628;
    
    public static final int Theme_IAPTheme = 2131952230;

    public static final int Theme_Transparent = 2131952309;

    public static final int boldText = 2131952810;

    public static final int normalText = 2131952852;

    private style() {}
  }
  
  public static final class styleable {
    public static final int[] AdsAttrs = { 2130968621, 2130968622, 2130968623 };
    
    public static final int AdsAttrs_adSize = 0;
    
    public static final int AdsAttrs_adSizes = 1;
    
    public static final int AdsAttrs_adUnitId = 2;
    
    public static final int[] LoadingImageView = { 2130968802, 2130969195, 2130969196 };
    
    public static final int LoadingImageView_circleCrop = 0;
    
    public static final int LoadingImageView_imageAspectRatio = 1;
    
    public static final int LoadingImageView_imageAspectRatioAdjust = 2;
    
    public static final int[] SignInButton = { 2130968740, 2130968883, 2130969670 };
    
    public static final int SignInButton_buttonSize = 0;
    
    public static final int SignInButton_colorScheme = 1;
    
    public static final int SignInButton_scopeUris = 2;

    private styleable() {}
  }
}
