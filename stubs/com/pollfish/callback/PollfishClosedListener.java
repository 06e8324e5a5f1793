// Stand-in for the Pollfish survey SDK's PollfishClosedListener callback, as the app implements it.
package com.pollfish.callback;

public interface PollfishClosedListener {
    void onPollfishClosed();
}
