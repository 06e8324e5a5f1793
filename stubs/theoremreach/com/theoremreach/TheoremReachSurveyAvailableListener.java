// Stand-in for the TheoremReach survey SDK's survey availability listener, as the app implements it.
package theoremreach.com.theoremreach;

public interface TheoremReachSurveyAvailableListener {
    void theoremreachSurveyAvailable(boolean surveyAvailable);
}
