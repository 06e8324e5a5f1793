/*
 * Holder for app-wide constants; the private constructor prevents instances.
 */
package com.dalvatia.utils;

public final class AppConstants {

    private AppConstants() {
    }

    public static final int SCREEN_CONTENT_SURVEY = 30;
}
