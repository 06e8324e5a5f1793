// Stand-in for the Urban Airship push SDK's main object: one shared instance whose push manager
// has no channel, whose location manager only keeps its flags, and whose inbox stays empty (no
// push service here).
package com.urbanairship;

import com.urbanairship.location.UALocationManager;
import com.urbanairship.push.PushManager;
import com.urbanairship.richpush.RichPushInbox;

public class UAirship {
    private static final UAirship SHARED = new UAirship();

    private final PushManager pushManager = new PushManager();
    private final UALocationManager locationManager = new UALocationManager();
    private final RichPushInbox inbox = new RichPushInbox();

    /** Called once the SDK is ready (by apps that register for it). */
    public interface OnReadyCallback {
        void onAirshipReady(UAirship airship);
    }

    private UAirship() {
    }

    public static UAirship shared() {
        return SHARED;
    }

    public PushManager getPushManager() {
        return pushManager;
    }

    public UALocationManager getLocationManager() {
        return locationManager;
    }

    public RichPushInbox getInbox() {
        return inbox;
    }
}
