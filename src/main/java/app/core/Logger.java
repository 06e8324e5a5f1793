/*
 * Static logging front end that writes to the Android log under GlideImageLoader.TAG, with every
 * level passing through the private log method. Debug messages are dropped unless
 * setDebugEnabled(true) has been called.
 */
package app.core;

import android.util.Log;

public final class Logger {
  private static volatile boolean enabled = true;
  /**
   * Volatile so that a change made on one thread is seen by logging calls on other threads.
   */
  private static volatile boolean debugEnabled = false;

  public static void setDebugEnabled(boolean debugEnabled) {
    Logger.debugEnabled = debugEnabled;
  }

  public static void debug(String fmt, Object... params) {
    if (debugEnabled) log(Log.DEBUG, null, fmt, params);
  }

  public static void info(String fmt, Object... params) {
    log(Log.INFO, null, fmt, params);
  }

  public static void warn(String fmt, Object... params) {
    log(Log.WARN, null, fmt, params);
  }

  public static void error(Throwable t) {
    log(Log.ERROR, t, null);
  }

  public static void error(String fmt, Object... params) {
    log(Log.ERROR, null, fmt, params);
  }

  private static void log(int level, Throwable t, String fmt, Object... params) {
    if (!enabled) return;
    // Formatting happens only when params are given, so a message containing % with no params is
    // printed as is.
    if (params.length > 0) {
      fmt = String.format(fmt, params);
    }
    if (t != null) {
      // error(Throwable) passes no message, so the throwable's own message is used, followed by
      // its stack trace on the next line.
      if (fmt == null) {
        fmt = t.getMessage();
      }
      fmt = String.format("%1$s\n%2$s", fmt, Log.getStackTraceString(t));
    }
    Log.println(level, GlideImageLoader.TAG, fmt);
  }
}
