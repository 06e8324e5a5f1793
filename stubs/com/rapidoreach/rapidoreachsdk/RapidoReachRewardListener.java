// Stand-in for the RapidoReach survey SDK's reward listener, as the app implements it (never called: the
// stand-in grants no reward).
package com.rapidoreach.rapidoreachsdk;

public interface RapidoReachRewardListener {
    void onReward(int quantity);
}
