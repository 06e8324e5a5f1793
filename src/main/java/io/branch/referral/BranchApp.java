/*
 * On creation, registers activity callbacks itself when ComponentRegistry reports this application
 * as unregistered; otherwise it starts ActivityTracker tracking directly.
 */
package io.branch.referral;

import android.app.Application;

import app.core.ActivityTracker;
import app.core.ComponentRegistry;

public class BranchApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();

        if (!ComponentRegistry.isRegistered(this)) {
            //no registration -> track it yourself
            ActivityTracker.registerCallbacks(BranchApp.this);
        } else {
            //registered -> start tracking
            ActivityTracker.startTracking(BranchApp.this);
        }
    }
}
