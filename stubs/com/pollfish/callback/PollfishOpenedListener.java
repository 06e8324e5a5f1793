// Stand-in for the Pollfish survey SDK's PollfishOpenedListener callback, as the app implements it.
package com.pollfish.callback;

public interface PollfishOpenedListener {
    void onPollfishOpened();
}
