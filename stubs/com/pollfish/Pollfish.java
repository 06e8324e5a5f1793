// Stand-in for the Pollfish survey SDK: initWith() takes the parameters and reports "no survey"
// on the main looper to the activity, if it implements PollfishSurveyNotAvailableListener (that is
// how the app registers). No survey is ever present, show() shows nothing, nothing is rewarded.
package com.pollfish;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.pollfish.builder.Params;
import com.pollfish.callback.PollfishSurveyNotAvailableListener;

public final class Pollfish {
    private static Params params;

    private Pollfish() {
    }

    public static void initWith(Activity activity, Params p) {
        params = p;
        if (activity instanceof PollfishSurveyNotAvailableListener) {
            PollfishSurveyNotAvailableListener l = (PollfishSurveyNotAvailableListener) activity;
            new Handler(Looper.getMainLooper()).post(l::onPollfishSurveyNotAvailable);
        }
    }

    public static void show() {
    }

    public static boolean isPollfishPresent() {
        return false;
    }
}
