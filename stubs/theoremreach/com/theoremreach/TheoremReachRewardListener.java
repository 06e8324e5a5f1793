// Stand-in for the TheoremReach survey SDK's reward listener, as the app implements it (never called: the
// stand-in grants no reward).
package theoremreach.com.theoremreach;

public interface TheoremReachRewardListener {
    void onReward(int quantity);
}
