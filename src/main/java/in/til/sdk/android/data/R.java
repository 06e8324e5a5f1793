package in.til.sdk.android.data;

public final class R {

    public static final class attr {
        public static final int buttonSize = 2130772312;
        public static final int circleCrop = 2130772238;
        public static final int colorScheme = 2130772313;
        public static final int imageAspectRatio = 2130772237;
        public static final int imageAspectRatioAdjust = 2130772236;
        public static final int scopeUris = 2130772314;
    }

    public static final class color {
        public static final int common_google_signin_btn_text_dark = 2131689630;
        public static final int common_google_signin_btn_text_dark_default = 2131689507;
        public static final int common_google_signin_btn_text_dark_disabled = 2131689508;
        public static final int common_google_signin_btn_text_dark_focused = 2131689509;
        public static final int common_google_signin_btn_text_dark_pressed = 2131689510;
        public static final int common_google_signin_btn_text_light = 2131689631;
        public static final int common_google_signin_btn_text_light_default = 2131689511;
        public static final int common_google_signin_btn_text_light_disabled = 2131689512;
        public static final int common_google_signin_btn_text_light_focused = 2131689513;
        public static final int common_google_signin_btn_text_light_pressed = 2131689514;
    }

    public static final class dimen {
    }

    public static final class drawable {
        public static final int common_full_open_on_phone = 2130837617;
        public static final int common_google_signin_btn_icon_dark = 2130837618;
        public static final int common_google_signin_btn_icon_dark_disabled = 2130837619;
        public static final int common_google_signin_btn_icon_dark_focused = 2130837620;
        public static final int common_google_signin_btn_icon_dark_normal = 2130837621;
        public static final int common_google_signin_btn_icon_dark_pressed = 2130837622;
        public static final int common_google_signin_btn_icon_light = 2130837623;
        public static final int common_google_signin_btn_icon_light_disabled = 2130837624;
        public static final int common_google_signin_btn_icon_light_focused = 2130837625;
        public static final int common_google_signin_btn_icon_light_normal = 2130837626;
        public static final int common_google_signin_btn_icon_light_pressed = 2130837627;
        public static final int common_google_signin_btn_text_dark = 2130837628;
        public static final int common_google_signin_btn_text_dark_disabled = 2130837629;
        public static final int common_google_signin_btn_text_dark_focused = 2130837630;
        public static final int common_google_signin_btn_text_dark_normal = 2130837631;
        public static final int common_google_signin_btn_text_dark_pressed = 2130837632;
        public static final int common_google_signin_btn_text_light = 2130837633;
        public static final int common_google_signin_btn_text_light_disabled = 2130837634;
        public static final int common_google_signin_btn_text_light_focused = 2130837635;
        public static final int common_google_signin_btn_text_light_normal = 2130837636;
        public static final int common_google_signin_btn_text_light_pressed = 2130837637;
    }

    public static final class id {
        public static final int adjust_height = 2131820608;
        public static final int adjust_width = 2131820609;
        public static final int auto = 2131820635;
        public static final int dark = 2131820636;
        public static final int icon_only = 2131820632;
        public static final int light = 2131820637;
        public static final int none = 2131820560;
        public static final int normal = 2131820556;
        public static final int standard = 2131820633;
        public static final int wide = 2131820634;
    }

    public static final class integer {
        public static final int google_play_services_version = 2131623944;
    }

    public static final class layout {
    }

    public static final class string {
        public static final int app_name = 2131296404;
        public static final int common_google_play_services_enable_button = 2131296275;
        public static final int common_google_play_services_enable_text = 2131296276;
        public static final int common_google_play_services_enable_title = 2131296277;
        public static final int common_google_play_services_install_button = 2131296278;
        public static final int common_google_play_services_install_title = 2131296280;
        public static final int common_google_play_services_notification_ticker = 2131296281;
        public static final int common_google_play_services_unknown_issue = 2131296282;
        public static final int common_google_play_services_unsupported_text = 2131296283;
        public static final int common_google_play_services_update_button = 2131296284;
        public static final int common_google_play_services_update_text = 2131296285;
        public static final int common_google_play_services_update_title = 2131296286;
        public static final int common_google_play_services_updating_text = 2131296287;
        public static final int common_google_play_services_wear_update_text = 2131296288;
        public static final int common_open_on_phone = 2131296289;
        public static final int common_signin_button_text = 2131296290;
        public static final int common_signin_button_text_long = 2131296291;
        public static final int google_app_id = 2131296472;
    }

    public static final class styleable {
        public static final int[] LoadingImageView = new int[]{2130772236, 2130772237, 2130772238};
        public static final int LoadingImageView_circleCrop = 2;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
        public static final int SignInButton_buttonSize = 0;
        public static final int SignInButton_colorScheme = 1;
        public static final int SignInButton_scopeUris = 2;
        public static final int[] SignInButton = new int[]{2130772312, 2130772313, 2130772314};
    }
}
