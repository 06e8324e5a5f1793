package in.til.sdk.android.data.dmp;

public final class R {
    public static final class attr {
        public static final int circleCrop = 2130772238;
        public static final int imageAspectRatio = 2130772237;
        public static final int imageAspectRatioAdjust = 2130772236;
    }

    public static final class id {
        public static final int adjust_height = 2131820608;
        public static final int adjust_width = 2131820609;
        public static final int none = 2131820560;
    }

    public static final class style {
        public static final int PsTheme = 2131558632;
    }

    public static final class styleable {
        public static final int[] LoadingImageView = {2130772236, 2130772237, 2130772238};
        public static final int LoadingImageView_circleCrop = 2;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
    }

    public static final class string {
        public static final int common_google_play_services_unknown_issue = 2131296282;
    }

    public static final class integer {
        public static final int google_play_services_version = 2131623944;
    }
}
