// Stand-in for the RapidoReach survey SDK's reward center listener, as the app implements it.
package com.rapidoreach.rapidoreachsdk;

public interface RapidoReachSurveyListener {
    void onRewardCenterOpened();

    void onRewardCenterClosed();
}
