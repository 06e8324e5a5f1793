// Stand-in for the Urban Airship push SDK's push settings: the flags and factory are only kept,
// and there is no channel (no push service here).
package com.urbanairship.push;

import com.urbanairship.push.notifications.NotificationFactory;

public class PushManager {
    private boolean userNotificationsEnabled;
    private boolean soundEnabled;
    private boolean vibrateEnabled;
    private NotificationFactory notificationFactory;

    public void setUserNotificationsEnabled(boolean enabled) {
        userNotificationsEnabled = enabled;
    }

    public void setNotificationFactory(NotificationFactory factory) {
        notificationFactory = factory;
    }

    public void setSoundEnabled(boolean enabled) {
        soundEnabled = enabled;
    }

    public void setVibrateEnabled(boolean enabled) {
        vibrateEnabled = enabled;
    }

    public String getChannelId() {
        return null;
    }
}
