// Stand-in for the TheoremReach survey SDK's reward center listener, as the app implements it.
package theoremreach.com.theoremreach;

public interface TheoremReachSurveyListener {
    void onRewardCenterOpened();

    void onRewardCenterClosed();
}
