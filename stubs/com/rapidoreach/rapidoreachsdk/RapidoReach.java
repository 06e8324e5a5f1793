// Stand-in for the RapidoReach survey SDK: it takes the key, user id, colours and listeners, reports "no
// survey available" to the registered availability listener on the main looper, shows no reward
// center and grants no reward.
package com.rapidoreach.rapidoreachsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class RapidoReach {
    private static RapidoReach instance;

    private String apiKey;
    private String userId;
    private String navigationBarText;
    private String navigationBarColor;
    private String navigationBarTextColor;
    private RapidoReachRewardListener rewardListener;
    private RapidoReachSurveyListener surveyListener;
    private RapidoReachSurveyAvailableListener surveyAvailableListener;

    private RapidoReach() {
    }

    public static synchronized RapidoReach getInstance() {
        if (instance == null) {
            instance = new RapidoReach();
        }
        return instance;
    }

    public static void initWithApiKeyAndUserIdAndActivityContext(String apiKey, String userId, Activity activity) {
        RapidoReach sdk = getInstance();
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

    public void setRapidoReachRewardListener(RapidoReachRewardListener listener) {
        rewardListener = listener;
    }

    public void setRapidoReachSurveyListener(RapidoReachSurveyListener listener) {
        surveyListener = listener;
    }

    public void setRapidoReachSurveyAvailableListener(RapidoReachSurveyAvailableListener listener) {
        surveyAvailableListener = listener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.rapidoReachSurveyAvailable(false));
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
