// Stand-in for the Pollfish survey SDK's PollfishSurveyCompletedListener callback, as the app implements it.
package com.pollfish.callback;

public interface PollfishSurveyCompletedListener {
    void onPollfishSurveyCompleted(SurveyInfo surveyInfo);
}
