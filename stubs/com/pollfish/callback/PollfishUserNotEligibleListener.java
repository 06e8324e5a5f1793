// Stand-in for the Pollfish survey SDK's PollfishUserNotEligibleListener callback, as the app implements it.
package com.pollfish.callback;

public interface PollfishUserNotEligibleListener {
    void onUserNotEligible();
}
