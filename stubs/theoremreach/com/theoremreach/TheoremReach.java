// Stand-in for the TheoremReach survey SDK: it takes the key, user id, colours and listeners, reports "no
// survey available" to the registered availability listener on the main looper, shows no reward
// center and grants no reward.
package theoremreach.com.theoremreach;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class TheoremReach {
    private static TheoremReach instance;

    private String apiKey;
    private String userId;
    private String navigationBarText;
    private String navigationBarColor;
    private String navigationBarTextColor;
    private TheoremReachRewardListener rewardListener;
    private TheoremReachSurveyListener surveyListener;
    private TheoremReachSurveyAvailableListener surveyAvailableListener;

    private TheoremReach() {
    }

    public static synchronized TheoremReach getInstance() {
        if (instance == null) {
            instance = new TheoremReach();
        }
        return instance;
    }

    public static void initWithApiKeyAndUserIdAndActivityContext(String apiKey, String userId, Activity activity) {
        TheoremReach sdk = getInstance();
        sdk.apiKey = apiKey;
        sdk.userId = userId;
    }

    public void setNavigationBarText(String text) {
        navigationBarText = text;
    }

    public void setNavigationBarColor(String color) {
        navigationBarColor = color;
    }

    public void setNavigationBarTextColor(String color) {
        navigationBarTextColor = color;
    }

    public void setTheoremReachRewardListener(TheoremReachRewardListener listener) {
        rewardListener = listener;
    }

    public void setTheoremReachSurveyListener(TheoremReachSurveyListener listener) {
        surveyListener = listener;
    }

    public void setTheoremReachSurveyAvailableListener(TheoremReachSurveyAvailableListener listener) {
        surveyAvailableListener = listener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.theoremreachSurveyAvailable(false));
        }
    }

    public boolean isSurveyAvailable() {
        return false;
    }

    public void showRewardCenter() {
    }

    public void onResume(Activity activity) {
    }

    public void onPause() {
    }
}
