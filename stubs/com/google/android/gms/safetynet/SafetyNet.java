// Stand-in for SafetyNet (the served play-services-safetynet 17.0.0 lacks AttestationResult).
// API is an Api with no client (a GoogleApiClient built with it fails to build, as SafetyNet is
// not available here); SafetyNetApi.attest answers at once with an API_NOT_CONNECTED status and
// no JWS, so no attestation ever passes.
package com.google.android.gms.safetynet;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Status;

public final class SafetyNet {

    public static final Api<Api.ApiOptions.NoOptions> API = new Api<>("SafetyNet.API",
            new Api.AbstractClientBuilder<Api.Client, Api.ApiOptions.NoOptions>() {
            }, new Api.ClientKey<Api.Client>());

    public static final SafetyNetApi SafetyNetApi = new SafetyNetApi() {
        @Override
        public PendingResult<AttestationResult> attest(GoogleApiClient client, byte[] nonce) {
            final Status status = new Status(CommonStatusCodes.API_NOT_CONNECTED, "SafetyNet is not available");
            AttestationResult result = new AttestationResult() {
                @Override
                public Status getStatus() {
                    return status;
                }

                @Override
                public String getJwsResult() {
                    return null;
                }
            };
            return PendingResults.immediatePendingResult(result);
        }
    };

    private SafetyNet() {
    }
}
