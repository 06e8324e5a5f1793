// Stand-in for the Pollfish survey SDK's PollfishUserRejectedSurveyListener callback, as the app implements it.
package com.pollfish.callback;

public interface PollfishUserRejectedSurveyListener {
    void onUserRejectedSurvey();
}
