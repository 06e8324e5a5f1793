/*
 * Runs a SafetyNet attestation through Google Play services and reports to a caller-supplied
 * callback. requestTest builds a client, starts connecting and stores the callback; onConnected
 * then sends a fresh 32-byte random nonce to the attestation API. A successful, non-empty JWS
 * result reaches the callback with its decoded payload and "Y"; otherwise, including a failed
 * connection, the callback gets an error code and message.
 */
package com.galranex.galranex.utils;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.text.TextUtils;
import android.util.Base64;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.safetynet.SafetyNet;
import com.google.android.gms.safetynet.SafetyNetApi;

import java.security.SecureRandom;

public class SafetyNetHelper implements
		GoogleApiClient.ConnectionCallbacks,
		GoogleApiClient.OnConnectionFailedListener {

	/**
	 * error receives either SAFTYNET_API_REQUEST_UNSUCCESSFUL or the Play services connection
	 * error code.
	 */
	public interface SafetyNetWrapperCallback {
		void JWSResponse(String jwsResult, String jwsPayload, String result);
		void error(int errorCode, String errorMessage);
	}

	public static final int SAFTYNET_API_REQUEST_UNSUCCESSFUL = 999;

	private GoogleApiClient googleApiClient;
	private final SecureRandom secureRandom;
	/**
	 * Replaced on every attestation run, so it holds the latest nonce sent.
	 */
	private byte[] requestNonce;
	private SafetyNetWrapperCallback callback;

	public SafetyNetHelper() {
		secureRandom = new SecureRandom();
	}

	/**
	 * Each call builds a new client that replaces any previous one; a build error is only logged.
	 */
	private synchronized void buildGoogleApiClient(Context context) {
		try {
			googleApiClient = new GoogleApiClient.Builder(context)
					.addApi(SafetyNet.API).addConnectionCallbacks(this)
					.addOnConnectionFailedListener(this).build();
		} catch (Exception e) {
			Utils.exceptionMessage(e);
		}
	}

	public void requestTest(@NonNull Context context,
			SafetyNetWrapperCallback callback) {
		try {
			buildGoogleApiClient(context);
			googleApiClient.connect();
			this.callback = callback;
		} catch (Exception e) {
			Utils.exceptionMessage(e);
		}
	}

	@Override
	public void onConnected(Bundle bundle) {
		runSaftyNetTest();
	}

	private void runSaftyNetTest() {
		requestNonce = generateOneTimeRequestNonce();

		// The result arrives asynchronously; exceptions in the handler, including ones thrown by
		// the callback, are logged and not passed on.
		SafetyNet.SafetyNetApi.attest(googleApiClient, requestNonce)
				.setResultCallback(
						new ResultCallback<SafetyNetApi.AttestationResult>() {
							@Override
							public void onResult(
									@NonNull SafetyNetApi.AttestationResult attestationResult) {
								try {
									Status status = attestationResult
											.getStatus();
									String result = attestationResult
											.getJwsResult();

									if ((status.isSuccess() && !TextUtils
											.isEmpty(result))) {
										String response = parseJsonWebSignature(result);
										callback.JWSResponse(result, response,
												"Y");
									} else {
										callback.error(
												SAFTYNET_API_REQUEST_UNSUCCESSFUL,
												"SafetyNetApi.AttestationResult success == false or empty payload");
									}
								} catch (Exception e) {
									Utils.exceptionMessage(e);
								}
							}
						});
	}

	@Override
	public void onConnectionSuspended(int code) {
	}

	@Override
	public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
		try {
			callback.error(connectionResult.getErrorCode(),
					"Google Play services connection failed");
		} catch (Exception e) {
			Utils.exceptionMessage(e);
		}
	}

	private byte[] generateOneTimeRequestNonce() {
		final byte[] requestNonceData = new byte[32];
		secureRandom.nextBytes(requestNonceData);
		return requestNonceData;
	}

	/**
	 * Only a three-part dot-separated string is accepted: for "x.y.z" just "y" is decoded as
	 * URL-safe Base64 into a string in the platform default charset; any other count gives null.
	 */
	private String parseJsonWebSignature(@NonNull String jwsResult) {
		final String[] jwtParts = jwsResult.split("\\.");

		if (jwtParts.length == 3) {
			byte[] payloadBytes = Base64.decode(jwtParts[1], Base64.URL_SAFE);
			String payloadDetailsJson = new String(payloadBytes);
			return payloadDetailsJson;

		}
		return null;
	}
}
