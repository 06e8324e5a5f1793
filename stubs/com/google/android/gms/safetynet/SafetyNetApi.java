// Stand-in for the SafetyNet attestation API (the served play-services-safetynet 17.0.0 lacks
// AttestationResult): attestation answers at once with a failed status and no JWS.
package com.google.android.gms.safetynet;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;

public interface SafetyNetApi {

    PendingResult<AttestationResult> attest(GoogleApiClient client, byte[] nonce);

    interface AttestationResult extends com.google.android.gms.common.api.Result {
        String getJwsResult();
    }
}
