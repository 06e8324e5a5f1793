package com.galranex.galranex.testsupport;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Starts the backend stand-in (com.galranex.standin.StandInServer, stubs/server) once per JVM and
 * reads its state. The server is loaded by the system class loader, not by a Robolectric sandbox,
 * so every sandbox (and the start) talks to the same server on port 443. Needs the system
 * properties of the surefire argLine (jdk.net.hosts.file, javax.net.ssl.trustStore, standin.*).
 * Answers are JSON text.
 */
public final class StandIn {

    private static Object server;

    private StandIn() {
    }

    public static synchronized void start() {
        if (server != null) return;
        try {
            Class<?> c = Class.forName("com.galranex.standin.StandInServer", true, ClassLoader.getSystemClassLoader());
            server = c.getMethod("shared").invoke(null);
        } catch (InvocationTargetException e) {
            throw new IllegalStateException("backend stand-in did not start: " + e.getCause(), e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("backend stand-in not on the class path", e);
        }
    }

    /** The OTP that newReg issued for this mobile number. */
    public static String otpFor(String mobile) {
        return (String) call("otpFor", mobile);
    }

    /** Registers and verifies this mobile number on the server; the user as JSON (user_id, token …). */
    public static String signUp(String mobile) {
        return (String) call("signUp", mobile);
    }

    /** As signUp, with a friend's invite code typed at registration (the friend gets the referral bonus). */
    public static String signUp(String mobile, String referralCode) {
        return (String) call("signUp", mobile, referralCode);
    }

    /** Publishes a newer app version on the server (the update prompt offers it); the version published before. */
    public static String releaseVersion(String version) {
        return (String) call("releaseVersion", version);
    }

    /** The stored user of this mobile number: user_id, token, verified, coins, cash, referral_code… */
    public static String user(String mobile) {
        return (String) call("user", mobile);
    }

    /** Every call the server received on this path (e.g. "/newReg"), as a JSON array. */
    public static String received(String path) {
        return (String) call("received", path);
    }

    public static String history(String userId) {
        return (String) call("history", userId);
    }

    public static String redemptions() {
        return (String) call("redemptions");
    }

    public static String emailCode(String userId) {
        return (String) call("emailCode", userId);
    }

    /** A survey provider confirms the survey behind clickId (as its postback would). */
    public static void surveyPostback(String clickId, String amount) {
        call("surveyPostback", clickId, amount);
    }

    /** Ties this account to another device, so the server marks the app's device an invalid user. */
    public static void bindDevice(String mobile, String deviceId) {
        call("bindDevice", mobile, deviceId);
    }

    /** Credits an earning to this mobile number's wallet (COINS, CASH or DATA) on the server; the user as JSON. */
    public static String credit(String mobile, String wallet, String amount, String title) {
        return (String) call("credit", mobile, wallet, amount, title);
    }

    public static void advanceClock(long minutes) {
        call("advanceClock", minutes);
    }

    private static Object call(String name, Object... args) {
        start();
        try {
            for (Method m : server.getClass().getMethods()) {
                if (m.getName().equals(name) && m.getParameterCount() == args.length) return m.invoke(server, args);
            }
            throw new NoSuchMethodException(name);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(name, e);
        }
    }
}
