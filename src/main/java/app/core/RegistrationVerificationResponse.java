/*
 * Holds the server's reply to a combined user registration and verification action and applies it
 * locally. parse, parseInternal, parseRest and applyJson all funnel into parseVerification, which
 * runs the superclass's applyJson and then reads success, previousState and two nested objects.
 * verify either stores the user, config and device source and starts the SDK, or records a failure
 * flag in preferences.
 */
package app.core;

import static app.core.Utils.prefMatches;
import static app.core.Utils.setPrefBoolean;

import org.json.JSONException;

public final class RegistrationVerificationResponse extends JsonResult {

    public boolean success;
    private OptInState previousState;
    private NullSafeJson user;
    private NullSafeJson userDeviceNSource;

    public RegistrationVerificationResponse() {
        super(ActionType.SDK_USER_REGISTRATION_N_VERFICATION);
        this.result = null;
        this.success = false;
        this.previousState = null;
        this.user = null;
        this.userDeviceNSource = null;
    }

    @Override
    public final void verify() {
        try {
            // The saves run only when a result exists, reports success, and success is true. Any
            // other combination sets the failure flag to true.
            if (this.result != null && this.result.isSuccessful() && this.success) {
                SyncHelper.saveUser(this.user);
                SessionHelper.ensureSession();
                ConfigStore.saveConfig(this.user);
                SessionHelper.ensureSession();
                ConfigStore.saveUserDeviceSource(null, this.userDeviceNSource);
                SdkInitializer.start();
                // When the stored previous-state preference matches previousState's value, the
                // opt-in state becomes USER_VERIFIED and the failure flag is cleared. Otherwise
                // neither changes.
                if (prefMatches(null, "SP_SDK_PREVIOUS_APPLICATION_STATE_KEY", this.previousState.value)) {
                    OptInState.setState(OptInState.USER_VERIFIED);
                    setPrefBoolean(AppContextProvider.appContext, "sdk_user_registration_n_verification_failed", false);
                    return;
                }
            } else {
                setPrefBoolean(AppContextProvider.appContext, "sdk_user_registration_n_verification_failed", true);
            }
        } catch (final Exception e) {
            // Failures are ignored.
        }

    }

    @Override
    public final NullSafeJson toJson() {
        final NullSafeJson verificationResponse = super.toJson();
        try {
            verificationResponse.put("success", this.success);
            // A null previousState is written as -1.
            verificationResponse.put("previousState", this.previousState != null ? this.previousState.value : -1);
            verificationResponse.put("user", this.user);
            verificationResponse.put("userDeviceNSource", this.userDeviceNSource);
        } catch (final JSONException e) {
        }

        return verificationResponse;
    }

    @Override
    public final String toString() {
        return this.toJson().toString();
    }

    @Override
    public final BaseResponse parse(final String jsonString) {
        return this.parseVerification(jsonString);
    }

    public final RegistrationVerificationResponse parseVerification(final String jsonString) {
        // Fills responseJson, which the reads below use.
        super.applyJson(jsonString);

        try {
            // A JSONException from any read skips the remaining reads, so later fields keep their
            // prior values.
            this.success = this.responseJson.getBoolean("success");
            this.previousState = OptInState.fromValue(this.responseJson.getInt("previousState"));
            this.user = this.responseJson.getObject("user");
            this.userDeviceNSource = this.responseJson.getObject("userDeviceNSource");
        } catch (final JSONException e) {
        }

        return this;
    }

    @Override
    public final InternalRestResponse parseInternal(final String jsonString) {
        return this.parseVerification(jsonString);
    }

    @Override
    public final RestResponse parseRest(final String jsonString) {
        return this.parseVerification(jsonString);
    }

    @Override
    public final JsonResult applyJson(final String jsonString) {
        return this.parseVerification(jsonString);
    }
}
