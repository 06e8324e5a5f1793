// Stand-in for the Pollfish survey SDK's PollfishSurveyReceivedListener callback, as the app implements it.
package com.pollfish.callback;

public interface PollfishSurveyReceivedListener {
    void onPollfishSurveyReceived(SurveyInfo surveyInfo);
}
