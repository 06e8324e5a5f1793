/*
 * Receives the deep-link result for the splash screen and prints the data.
 */
package app.core;

import com.galranex.galranex.SplashScreen;
import com.galranex.galranex.utils.Utils;

import org.json.JSONObject;

public final class DeepLinkCallbackListener implements ActivityTracker.ActivityTrackerCallback {
    private SplashScreen screen;

    public DeepLinkCallbackListener(SplashScreen splashScreen) {
        this.screen = splashScreen;
    }

    public final void onDeepLinkData(JSONObject data, BranchError error) {
        // When an error is reported nothing happens; the data is printed only when there is no
        // error.
        if (error == null) {
            Utils.SystemPrintln("BranchConfigTest deep link data: " + data.toString());
        }
    }
}
