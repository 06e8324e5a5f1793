/*
 * Builds the SDK request that registers and verifies a user. It adds email, package name and
 * device info to the base request JSON and targets a fixed URL path. The Builder collects the
 * three fields, and build copies them into the request.
 */
package app.core;

import org.json.JSONException;

public final class RegisterNVerifyRequest extends SdkRequest {

    private String email;

    private NullSafeJson userDeviceInfo;

    private String packageName;

    protected RegisterNVerifyRequest(Builder builder) {
        super(builder);
        this.email = builder.email;
        this.userDeviceInfo = builder.userDeviceInfo;
        this.packageName = builder.packageName;
    }

    /**
     * Leaves all three fields null, unlike the Builder path, which copies them in.
     */
    public RegisterNVerifyRequest() {
        super(ApiEndpoint.SDK_USER_REGISTRATION_N_VERFICATION);
    }

    @Override
    public final NullSafeJson toJson() {
        NullSafeJson json = super.toJson();
        try {
            json.put("email", this.email);
            json.put("packageName", this.packageName);
            // Device info goes under the key "userDeviceNSource", not under a key matching the
            // field name.
            json.put("userDeviceNSource", this.userDeviceInfo);
        } catch (JSONException e) {
            //do nothing
        }
        return json;
    }

    @Override
    protected final String getUrlPath() {
        return "users/sdk-register-n-verify";
    }

    /*
        Nested classes
     */
    public static final class Builder extends SdkRequest.SdkRequestBuilder {
        public String email;
        public NullSafeJson userDeviceInfo;
        public String packageName;

        public Builder() {
            super(ApiEndpoint.SDK_USER_REGISTRATION_N_VERFICATION);
        }

        @Override
        public final SdkRequest.SdkRequestBuilder asBuilder() {
            return this;
        }

        public final RegisterNVerifyRequest build() {
            return new RegisterNVerifyRequest(this);
        }
    }
}
