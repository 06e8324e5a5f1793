// Stand-in for the CPX Research survey SDK: it keeps its configuration and listeners, reports an
// (empty) survey update to registered listeners on the main looper, opens no survey list and
// reports no transactions, so nothing is rewarded.
package com.makeopinion.cpxresearchlib;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.makeopinion.cpxresearchlib.models.CPXConfiguration;

import java.util.ArrayList;
import java.util.List;

public final class CPXResearch {
    public static final Companion Companion = new Companion();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final CPXConfiguration configuration;
    private final List<CPXResearchListener> listeners = new ArrayList<>();
    private boolean logMode;
    private boolean surveyVisibleIfAvailable;

    private CPXResearch(CPXConfiguration configuration) {
        this.configuration = configuration;
    }

    public static final class Companion {
        private Companion() {
        }

        public CPXResearch init(CPXConfiguration configuration) {
            return new CPXResearch(configuration);
        }
    }

    public void setLogMode(boolean enabled) {
        logMode = enabled;
    }

    public void setSurveyVisibleIfAvailable(boolean visible, Activity activity) {
        surveyVisibleIfAvailable = visible;
    }

    public void openSurveyList(Activity activity) {
    }

    public void registerListener(CPXResearchListener listener) {
        synchronized (listeners) {
            listeners.add(listener);
        }
        mainHandler.post(listener::onSurveysUpdated);
    }

    public void requestSurveyUpdate(boolean includeUnreadTransactions) {
        List<CPXResearchListener> copy;
        synchronized (listeners) {
            copy = new ArrayList<>(listeners);
        }
        mainHandler.post(() -> {
            for (CPXResearchListener l : copy) {
                l.onSurveysUpdated();
            }
        });
    }
}
