/*
 * Adapts the UrlModelLoader, SdkUtils and OptInState helpers to the LeapIntegrationType contract,
 * and FACTORY builds instances under the key "leap". The constructor starts UrlModelLoader only
 * when the settings map supplies email, advtId and optin, and otherwise just prints a message.
 * State queries read an SdkState or OptInState and report false when it is null, while opt-in and
 * opt-out delegate directly and let IllegalAccessException propagate.
 */
package in.til.sdk.android.data.leap;

import android.app.Application;

import java.util.HashMap;

import app.core.AnalyticsManager;
import app.core.LeapIntegrationType;
import app.core.OptInState;
import app.core.SdkState;
import app.core.SdkUtils;
import app.core.UrlModelLoader;

public class LeapIntegration extends LeapIntegrationType<Void> {

    /**
     * create hands settings and analytics straight to the constructor, so all checks of the
     * settings map happen there.
     */
    public static final LeapIntegrationType.LeapFactory FACTORY = new LeapIntegrationType.LeapFactory() {
        @Override
        public final LeapIntegrationType<?> create(HashMap settings, AnalyticsManager analytics) {

            return new LeapIntegration(settings, analytics);
        }

        @Override
        public final String key() {

            return LEAP;
        }
    };

    private static final String LEAP = "leap";

    public LeapIntegration(HashMap settings, AnalyticsManager analytics) {

        // All three keys must map to non-null values, which are turned into text with toString;
        // analytics must be non-null in this branch, since its application field is read.
        if (settings != null && settings.get("email") != null
                && settings.get("advtId") != null
                && settings.get("optin") != null) {
            // Boolean.parseBoolean yields true only for "true" in any letter case, so an optin
            // value such as "yes" or "1" starts the loader with opt-in false.
            UrlModelLoader.initialize(analytics.application, settings.get("email").toString(),
                    settings.get("advtId").toString(),
                    Boolean.parseBoolean(settings.get("optin").toString()));
        } else {
            System.out.println("please enter proper settings... for leap SDK");
        }
    }

    @Override
    public void initializeLeap(Application app, String email, String advertId) {

        // Unlike the constructor, this path always passes opt-in as true.
        UrlModelLoader.initialize(app, email, advertId, true);
    }

    @Override
    public String checkLeapStatus(Application application) {

        return UrlModelLoader.getSdkState(application);
    }

    @Override
    public int optIn(Application app) throws IllegalAccessException {

        return UrlModelLoader.optIn(app);
    }

    @Override
    public int optOut(Application app) throws IllegalAccessException {

        return UrlModelLoader.optOut(app);
    }


    @Override
    public String checkLeapStatusDescription(Application application) {

        // Returns this fixed text whatever the application's state.
        return "Function depricated as of 1.0.3 Release";
    }

    @Override
    public int checkLeapStatusId(Application application) {

        // Returns the fixed value -1000 for every application.
        return -1000;
    }

    @Override
    public String getLeapExistingEmail(Application application) {

        return SdkUtils.getExistingEmail(application);
    }

    @Override
    public boolean isInitialized(Application context) {

        // A missing SdkState is reported as not initialized rather than raising an error; the
        // other SdkState checks below follow the same rule.
        SdkState sdkState = OptInState.getSdkState(context);
        return sdkState != null && sdkState.isInitialized();
    }

    @Override
    public boolean isInStable(Application app) {

        // Reads stability from the OptInState instance itself, not from its SdkState.
        OptInState instance = OptInState.getInstance(app);
        return instance != null && instance.isStable();
    }

    @Override
    public boolean isOptedIn(Application context) {

        SdkState sdkState = OptInState.getSdkState(context);
        return sdkState != null && sdkState.isOptedIn();
    }

    @Override
    public boolean isOptedOut(Application context) {

        SdkState sdkState = OptInState.getSdkState(context);
        return sdkState != null && sdkState.isOptedOut();
    }

    @Override
    public boolean isSaverCardReady(Application context) {

        SdkState sdkState = OptInState.getSdkState(context);
        return sdkState != null && sdkState.isSaverCardReady();
    }

    @Override
    public boolean isSdkReady(Application context) {

        SdkState sdkState = OptInState.getSdkState(context);
        return sdkState != null && sdkState.isSdkReady();
    }
}
