// Stand-in for the Pollfish survey SDK's PollfishSurveyNotAvailableListener callback, as the app implements it.
package com.pollfish.callback;

public interface PollfishSurveyNotAvailableListener {
    void onPollfishSurveyNotAvailable();
}
