// Stand-in for the Colombia DMP (audience data) SDK: events are kept in memory for the session
// and dropped when it completes; no audiences are ever assigned.
package com.til.colombia.dmp.android;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class DmpManager {
    private static DmpManager instance;

    private final List<String[]> events = new ArrayList<>();

    private DmpManager() {
    }

    public static synchronized void initialize(Context context) {
        if (instance == null) {
            instance = new DmpManager();
        }
    }

    public static synchronized DmpManager getInstance() {
        if (instance == null) {
            instance = new DmpManager();
        }
        return instance;
    }

    public synchronized void addEvents(String key, String value) {
        events.add(new String[]{key, value});
    }

    public String getAuds() {
        return "";
    }

    public String[] getAudsArray() {
        return new String[0];
    }

    public void updateAuds() {
    }

    public synchronized void completeSession() {
        events.clear();
    }
}
