/*
 * Wraps every OkHttp call made through it. When the device reports a network, it adds a bearer
 * Authorization header, re-serializes JSON request bodies, sends the request and inspects the
 * reply; when offline it never calls the network. A successful reply is read fully into a string,
 * checked for an error_code field and returned with a fresh body, because the original stream can
 * be read only once. Failures become toasts posted through a main-thread Handler, so this
 * interceptor's thread never touches the UI. Only a successful, non-empty reply is returned; every
 * other path ends in an IOException.
 */
package com.dalvatia.data.api;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.utils.Logger;
import com.galranex.galranex.utils.Utils;

import java.io.IOException;
import java.net.SocketTimeoutException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import org.json.JSONObject;

public class HttpInterceptor implements Interceptor {

    // Posts error toasts and the delayed no-internet message on the main thread
    private final Handler _mHandler = new Handler(Looper.getMainLooper());
    /**
     * One shared instance so repeated offline calls can cancel and re-post the same runnable,
     * collapsing a burst into one toast.
     */
    private final InternetCheckRunnable _mRunnable = new InternetCheckRunnable();

    /**
     * Static, so it holds no reference to the interceptor; it looks up the message string from the
     * application instance only when it runs.
     */
    public static class InternetCheckRunnable implements Runnable {
        @Override
        public void run() {
            com.dalvatia.utils.Utils.showErrorCustomToast(GalraNex.getInstance().getString(R.string.please_check_your_internet_connection));
        }
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Interceptor.Chain chain) throws IOException {
        // Declared before the try so both catch blocks can log its URL; it is reassigned once the
        // rebuilt request exists.
        Request request = chain.request();
        try {
            RequestBody requestBody = request.body();
            // Keeps the caller's body for the parse-error log, since requestBody may be replaced
            // below.
            final RequestBody originalRequestBody = requestBody;
            Request.Builder mBuilder = request.newBuilder();

            if (isNetworkConnected()) {
                mBuilder.addHeader("Authorization", "Bearer " + Utils.createTBKPRoAuthToken());

                // Only bodies whose media subtype contains json, such as application/json;
                // charset=utf-8, are re-serialized; form and multipart bodies pass through
                // unchanged.
                if (requestBody != null && requestBody.contentType() != null) {
                    if (requestBody.contentType().subtype().contains("json")) {
                        requestBody = processJsonRequest(requestBody);
                    }
                }

                // post() sets the method to POST, so any request that carries a body here is sent
                // as POST; requests without a body keep their original method.
                if (requestBody != null) {
                    request = mBuilder.post(requestBody).build();
                } else {
                    request = mBuilder.build();
                }

                Logger.logV("HTTP", request.method() + " -- " + request.url());
                Logger.logV("HTTP", "header-> " + request.headers().names());
                // Network failures, including timeouts, leave proceed() as exceptions and reach
                // the catch blocks below.
                Response response = chain.proceed(request);
                Logger.logV("HTTP", request.url() + " -- " + response.code());

                // Copied into effectively final locals because the lambdas posted to the Handler
                // may capture only such values.
                final String url = request.url().toString();
                final int code = response.code();
                final ResponseBody body = response.body();
                final RequestBody finalRequestBody = requestBody;

                if (response.isSuccessful() && body != null) {

                    // string() consumes and closes the stream, which is why the response must be
                    // rebuilt with a new body before it is returned.
                    String resBody = body.string().trim();
                    Logger.logV("HTTP", "resBody EN ->" + resBody);
                    Logger.logV("HTTP", "resBody ->" + resBody);

                    if (!TextUtils.isEmpty(resBody)) {

                        try {
                            JSONObject jsonObject = new JSONObject(resBody);
                            // optString gives an empty string when the key is absent, so
                            // {"data":1} skips the error handling, while
                            // {"error_code":"400","error_desc":"Bad"} takes the first branch and
                            // shows a toast reading Bad.
                            String error_code = jsonObject.optString("error_code");
                            writeLog(request.url().toString(), finalRequestBody, resBody);
                            if (!TextUtils.isEmpty(error_code)) {

                                writeLog(request.url().toString(), finalRequestBody, resBody);

                                // All three branches show error_desc when it is non-empty; they
                                // differ only in the URL passed to writeLog if showing the toast
                                // fails.
                                if (error_code.equalsIgnoreCase("400") || error_code.equalsIgnoreCase("406")) {
                                    // Runs later on the main looper, where toasts must be shown;
                                    // it reads the captured jsonObject there.
                                    _mHandler.post(() -> {
                                        try {
                                            String error_desc = jsonObject.optString("error_desc");
                                            if (!TextUtils.isEmpty(error_desc)) {
                                                com.dalvatia.utils.Utils.showErrorCustomToast(error_desc);
                                            }
                                        } catch (Throwable e) {
                                            writeLog(url, null, "Exception HEA >> " + e.getMessage());
                                        }
                                    });

                                } else if (error_code.equalsIgnoreCase("500")) {
                                    //Send Error Desc
                                    _mHandler.post(() -> {
                                        try {
                                            String error_desc = jsonObject.optString("error_desc");
                                            if (!TextUtils.isEmpty(error_desc)) {
                                                com.dalvatia.utils.Utils.showErrorCustomToast(error_desc);
                                            }
                                        } catch (Throwable e) {
                                            writeLog(url, null, "Exception HEA >> " + e.getMessage());
                                        }
                                    });
                                } else {
                                    _mHandler.post(() -> {
                                        try {
                                            String error_desc = jsonObject.optString("error_desc");
                                            if (!TextUtils.isEmpty(error_desc)) {
                                                com.dalvatia.utils.Utils.showErrorCustomToast(error_desc);
                                            }
                                        } catch (Throwable e) {
                                            writeLog("", null, "Exception HEA >> " + e.getMessage());
                                        }
                                    });
                                }
                            }
                        } catch (Throwable e) {
                            // A reply that is not a JSON object, such as a bare array or plain
                            // text, lands here and is still returned to the caller below.
                            writeLog(request.url().toString(), null, "Exception >> " + e.getMessage());
                        }

                        // The new body always carries the media type application/json, whatever
                        // type the server sent.
                        return response.newBuilder()
                                .body(ResponseBody.create(MediaType.parse("application/json"), resBody))
                                .build();

                    } else {
                        // Reached when a 2xx reply is blank after trimming; after posting the
                        // toast, control falls through to the IOException at the end.
                        _mHandler.post(() -> {
                            if (GalraNex.getInstance() != null) {
                                com.dalvatia.utils.Utils.showErrorCustomToast(GalraNex.getInstance().getString(R.string.parse_error));
                            }
                            writeLog(url, originalRequestBody, code + " - Parse error-" + resBody);
                        });
                    }

                } else if (response.code() >= 500 && response.code() < 600) {
                    // Statuses 500 to 599 show a generic server-error toast; the response itself
                    // is not returned, so the caller gets the IOException below instead.
                    writeLog(request.url().toString(), finalRequestBody, response.code() + "");

                    _mHandler.post(() -> {
                        if (GalraNex.getInstance() != null) {
                            com.dalvatia.utils.Utils.showErrorCustomToast(GalraNex.getInstance().getString(R.string.server_error));
                        }
                    });

                } else if (response.code() >= 400 && response.code() < 500) {
                    // Statuses 400 to 499 get the invalid-request toast and likewise end in the
                    // IOException below.
                    writeLog(request.url().toString(), finalRequestBody, response.code() + "");

                    _mHandler.post(() -> {
                        if (GalraNex.getInstance() != null) {
                            com.dalvatia.utils.Utils.showErrorCustomToast(GalraNex.getInstance().getString(R.string.invalid_request));
                        }
                    });
                }
            } else {
                // Removing before re-posting debounces the message: several offline calls within
                // one second give a single toast, one second after the last of them.
                _mHandler.removeCallbacks(_mRunnable);
                _mHandler.postDelayed(_mRunnable, 1000);
                writeLog(request.url().toString(), null, GalraNex.getInstance().getString(R.string.no_internet_available));
            }

        } catch (SocketTimeoutException e) {
            // A timeout shows its own toast and is rethrown, so the caller's error path still
            // runs.
            writeLog(request.url().toString(), null, "SocketTimeoutException >> " + e.getMessage());
            _mHandler.post(() -> {
                if (GalraNex.getInstance() != null) {
                    com.dalvatia.utils.Utils.showErrorCustomToast(GalraNex.getInstance().getString(R.string.oops_error_tequlia_we_are_checking_please_try_later));
                }
            });
            throw e;
        } catch (Exception e) {
            // Any other exception, including IOExceptions from proceed(), is rethrown unchanged
            // after logging.
            writeLog(request.url().toString(), null, "Exception >> " + e.getMessage());
            throw e;
        }

        // Reached for offline calls, non-2xx statuses and successful replies with no content; the
        // IOException has no message, so these cases cannot be told apart from the exception
        // alone.
        throw new IOException();
    }

    /**
     * Parses the body text as a JSON object and writes it back with the original content type, so
     * { "a" : 1 } is sent as {"a":1}; text that is not a JSON object makes this return null.
     */
    private RequestBody processJsonRequest(RequestBody requestBody) {
        String reqBody = bodyToString(requestBody);
        try {
            JSONObject jsonObject = new JSONObject(reqBody);
            Logger.logV("HTTP", "body-> " + reqBody);

            String encReqBody = jsonObject.toString();
            Logger.logV("HTTP", "body EN-> " + encReqBody);

            return RequestBody.create(requestBody.contentType(), encReqBody);

        } catch (Throwable e) {
            writeLog("", null, "Exception PJR>> " + e.getMessage());
        }
        return null;
    }

    /**
     * Copies the body into an okio Buffer and decodes it as UTF-8; a null body or a write failure
     * yields an empty string, which then fails to parse in processJsonRequest.
     */
    private String bodyToString(RequestBody request) {
        try {
            Buffer buffer = new Buffer();
            if (request != null) {
                request.writeTo(buffer);
                return buffer.readUtf8();
            }
        } catch (Throwable e) {
        }
        return "";
    }

    private void writeLog(String url, RequestBody body, String response) {
    }

    /**
     * isConnectedOrConnecting also counts a link still being set up, so a request may go out
     * before it is usable; with no ConnectivityManager the device is treated as offline.
     */
    public boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager)
                GalraNex.getInstance().getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo ni = cm.getActiveNetworkInfo();
            return ni != null && ni.isConnectedOrConnecting();
        }
        return false;
    }
}
