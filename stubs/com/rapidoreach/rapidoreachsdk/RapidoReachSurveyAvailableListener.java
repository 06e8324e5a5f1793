// Stand-in for the RapidoReach survey SDK's survey availability listener, as the app implements it.
package com.rapidoreach.rapidoreachsdk;

public interface RapidoReachSurveyAvailableListener {
    void rapidoReachSurveyAvailable(boolean surveyAvailable);
}
