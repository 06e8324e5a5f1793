package com.galranex.galranex.utils;

/**
 * Both methods do nothing, yet callers still build their message strings.
 */
public class Logger {


    // Logging is disabled
    public static  void logV(String tag, String msg) {
    }


    // Logging is disabled
    public static void logE(String tag, String msg) {
    }

}
