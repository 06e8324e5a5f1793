/*
 * Base IntentService for the SDK's background work; its default intent handling only initializes
 * the SDK with the application context.
 */
package com.velvavel.leapsdk.services;

import android.app.IntentService;
import android.content.Intent;

import app.core.SdkUtils;

public class BaseSdkService extends IntentService {

    public BaseSdkService(String name) {
        super(name);
    }

    @Override
    public void onHandleIntent(Intent intent) {
        SdkUtils.initSdk(getApplicationContext());
    }
}
