/*
 * Gathers app-integrity and device signals into a caller-supplied JSONObject, one key per check,
 * and stores a short status string instead of a value when a step cannot run. reportDeviceInfo
 * drives the whole flow. It builds a DeviceInfo whose ShellRunner supplies command paths through
 * commands() and also runs the shell lines. It then calls the shell-based instance helpers and the
 * static reflection, /proc and package-manager probes in turn. hookStatus is static state:
 * detectHookFramework writes it and reportDeviceInfo only reads it, so detectHookFramework must
 * run first or hookInfo carries "UNSET".
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import com.frodolabs.lib.trace.Stem;

import java.io.BufferedReader;
import java.io.FileReader;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.security.MessageDigest;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceInfo {

    /**
     * Written only by detectHookFramework and read by reportDeviceInfo when it fills the hookInfo
     * key.
     */
    private static String hookStatus = "UNSET";

    private Context context;

    private ShellRunner shell;

    public DeviceInfo(Context context) {
        this.shell = new ShellRunner();
        this.context = context;
    }

    /**
     * Writes the keys md5, appSignature, installer, suspiciousLib, suspiciousLibCat,
     * isGetDeviceIdNative, imeiFromService, sysDevices and hookInfo, in that order. A
     * JSONException from any put skips every later key, while a failure in the Stem step is caught
     * on its own.
     */
    public static void reportDeviceInfo(Context context, JSONObject infoObj) {

        DeviceInfo di = new DeviceInfo(context);

        try {
            String pkgName = context.getPackageName();
            /* get MD5 of APK */
            String md5;
            String pmCmd = (String) di.shell.commands().get("pm");
            // If the pm entry in commands() is missing or empty, the step stores a marker string
            // and runs nothing.
            if (pmCmd == null || pmCmd.length() == 0) {
                md5 = "PM_CMD_NOT_FOUND";
            } else {
                String findApkCmd = pmCmd + " path " + pkgName;
                ShellRunner.ShellResult res = di.shell.run(findApkCmd);
                String output = res.stdout;
                // Example: stdout "package:/data/app/x/base.apk" splits into ["package",
                // "/data/app/x/base.apk"], so index 1 is the APK path; any text after a second
                // colon is dropped.
                String[] resParts = output.split(":");
                if (resParts.length < 2) {
                    md5 = "APK_NOT_FOUND";
                } else {
                    String apkFile = resParts[1].trim();

                    String md5Cmd = (String) di.shell.commands().get("md5");
                    if (md5Cmd == null || md5Cmd.length() == 0) {
                        md5 = "MD5_CMD_NOT_FOUND";
                    } else {
                        String fullCmd = md5Cmd + " " + apkFile;
                        ShellRunner.ShellResult md5Res = di.shell.run(fullCmd);
                        String md5ResOut = md5Res.stdout;
                        // Only the first space-separated token of the md5 tool's output is kept as
                        // the hash, and the file name that follows is ignored.
                        String[] md5ResParts = md5ResOut.split(" ");
                        if (md5ResParts.length <= 0) {
                            md5 = "MD5_FAILED";
                        } else {
                            md5 = md5ResParts[0].trim();
                        }
                    }
                }
            }
            /* end of get MD5 of APK */

            infoObj.put("md5", md5);

            /* Get certificate signature */
            String appSignature = getAppSignature(context);
            infoObj.put("appSignature", appSignature);
            /* end of certificate signature */

            /* Get installer */

            String installerResult ;
            String pkgName2 = context.getPackageName();
            String pmCmd2 = (String) di.shell.commands().get("pm");
            if (pmCmd2 == null || pmCmd2.length() == 0) {
                installerResult = "PM_CMD_NOT_FOUND";
            } else {
                String grepCmd = (String) di.shell.commands().get("grep");
                if (grepCmd == null || grepCmd.length() == 0) {
                    installerResult = "GREP_CMD_NOT_FOUND";
                } else {
                    // grep keeps the package-list lines that contain pkgName as a substring, and
                    // only the first remaining line is parsed.
                    String getInstallerCmd = pmCmd2 + " list packages -i -3 | " + grepCmd + " '" + pkgName2 + "'";
                    ShellRunner.ShellResult res = di.shell.run(getInstallerCmd);
                    String resOut = res.stdout;
                    String[] lines = resOut.split("\n");
                    if (lines.length <= 0) {
                        installerResult = "PM_LIST_FAILED";
                    } else {
                        String line = lines[0];
                        line = line.trim();
                        // The installer is the text after the first "=". A line with no "=", or
                        // nothing after it (for example "x=" splits to ["x"]), yields
                        // INSTALLER_EMPTY.
                        String[] lineParts = line.split("=");
                        if (lineParts.length < 2) {
                            installerResult = "INSTALLER_EMPTY";
                        } else {
                            installerResult = lineParts[1].trim();
                        }
                    }
                }
            }
            infoObj.put("installer", installerResult);
            /* Get installer */

            // cater for non JNI
            infoObj.put("suspiciousLib", scanLoadedLibraries());

            // cater for JNI
            try {
                // Wrapped in its own try, so an exception here only loses suspiciousLibCat and the
                // later keys are still written.
                Stem se = new Stem();
                infoObj.put("suspiciousLibCat", se.slFromJNI());
            } catch (Exception e) {
                e.printStackTrace();
            }

            String deviceIdNative = checkNativeDeviceId();
            infoObj.put("isGetDeviceIdNative", deviceIdNative);

            /* Device ID from the phone subinfo service: try code 2, then fall back to code 1 */
            final String serviceDeviceId = "imeiFromService";
            // Code 2 is tried first. If its reply has fewer than 14 digits, the call is repeated
            // with code 1, and a blank code-1 reply becomes EMPTY. Example: a reply with 4 digits
            // falls back to code 1. A non-blank code-1 reply is stored even if it is short.
            int code = 2;
            String imeiFromService = di.getImeiFromService(code);
            String imeiNumOnly = imeiFromService.replaceAll("[^0-9]", "");
            if (imeiNumOnly.length() < 14) {
                imeiFromService = di.getImeiFromService(1);
                int len = imeiFromService.trim().length();
                if (len == 0) {
                    imeiFromService = "EMPTY";
                }
            }
            infoObj.put(serviceDeviceId, imeiFromService);

            /* list /sys/devices/ and check for LNXSYSTM and also get count of devices */
            final String listSysDevicesCount = "sysDevices";
            String sysDevices = di.listSysDevices();
            infoObj.put(listSysDevicesCount, sysDevices);

            /* Hook detection */
            /* Xposed and Cydia Substrate */
            final String hookResult = "hookInfo";
            // Null or whitespace-only hookStatus is reported as the string "NULL".
            boolean isHookEmpty = (hookStatus == null || hookStatus.trim().equals("")) ? true : false;
            if (isHookEmpty) {
                infoObj.put(hookResult, "NULL");
            } else {
                infoObj.put(hookResult, hookStatus);
            }

            /* Hook detection */

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns "<entry count>,LS-1" when any entry of /sys/devices/ contains LNXSYSTM in any letter
     * case, and "<count>,LS-0" otherwise. Example: three entries with one "lnxsystm:00" give
     * "3,LS-1". Empty stdout with stderr text gives PERMISSION_DENIED or the raw stderr. If both
     * are empty, the split yields [""] and the result is "1,LS-0".
     */
    private String listSysDevices() {
        String out = null;

        ShellRunner.ShellResult res = shell.run("ls /sys/devices/");
        String resOut = res.stdout.trim();
        if (resOut.trim().length() == 0 && res.stderr.trim().length() > 0) {
            if (res.stderr.toLowerCase().contains("denied")) {
                out = "PERMISSION_DENIED";
            } else {
                out = res.stderr;
            }
        } else {
            String[] sysDevs = resOut.split("\n");

            String found = "LS-0";
            for (String sysDev : sysDevs) {
                sysDev = sysDev.toUpperCase();
                if (sysDev.contains("LNXSYSTM")) {
                    found = "LS-1";
                }
            }

            String sysDevsCountStr = Integer.toString(sysDevs.length);

            out = sysDevsCountStr + "," + found;
        }

        return out;
    }

    /**
     * Uses reflection to check whether TelephonyManager.getDeviceId is declared native. The int
     * overload is checked first and yields NATIVE_1; if it is missing, that is only logged. The
     * no-argument form then decides between NATIVE_0, OK_0 and NO_SUCH_METHOD_0.
     */
    private static String checkNativeDeviceId() {
        String out;
        try {
            Class clazz = Class.forName("android.telephony.TelephonyManager");
            try {
                Method m = clazz.getMethod("getDeviceId", int.class);
                int flags = m.getModifiers();
                boolean isNative = Modifier.isNative(flags);
                if (isNative) {
                    return "NATIVE_1";
                }
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            }
            try {
                Method m2 = clazz.getMethod("getDeviceId");
                int flags2 = m2.getModifiers();
                boolean isNative2 = Modifier.isNative(flags2);
                if (isNative2) {
                    return "NATIVE_0";
                }
                out = "OK_0";
            } catch (NoSuchMethodException e) {
                out = "NO_SUCH_METHOD_0";
                e.printStackTrace();
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            out = "CLASS_NOT_FOUND";
        }
        return out;
    }

    /**
     * Reads this process's /proc/<pid>/maps and collects the last space-separated field of each
     * line ending in .so or .jar into a set, so each mapped path counts once. When several names
     * match, the one visited last in HashSet order decides the result. Any exception, including an
     * unreadable maps file, leaves NONE.
     */
    private static String scanLoadedLibraries() {
        String out = "NONE";
        try {
            Set<String> libSet = new HashSet<String>();
            int pid = android.os.Process.myPid();
            String mapName = "/proc/" + pid + "/maps";
            BufferedReader reader = new BufferedReader(new FileReader(mapName));
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.endsWith(".so") || line.endsWith(".jar")) {
                    int n = line.lastIndexOf(" ");
                    libSet.add(line.substring(n + 1));
                }
            }
            for (String name : libSet) {
                if (name.toLowerCase().contains("substrate")) {
                    out = "substrate";
                } else if (name.toLowerCase().contains("xposed")) {
                    out = "xposed";
                } else if (name.toLowerCase().contains("frida-agent")) {
                    out = "frida-agent";
                } else if (name.toLowerCase().contains("frida")) {
                    out = "frida";
                }
            }
            reader.close();
        } catch (Exception e) {
        }

        return out;
    }

    /**
     * Throws and catches an exception only to get the current call stack. A second ZygoteInit
     * frame sets substrate and an XposedBridge main frame sets xposed, with later frames
     * overriding earlier ones. The result is also cached in hookStatus for reportDeviceInfo.
     */
    public static String detectHookFramework() {
        String out = "NONE";

        try {
            throw new Exception("blah");
        } catch (Exception e) {
            e.printStackTrace();
            int zygoteInitCount = 0;
            for (StackTraceElement stackTraceElement : e.getStackTrace()) {
                if (stackTraceElement.getClassName().equals("com.android.internal.os.ZygoteInit")) {
                    zygoteInitCount++;
                    if (zygoteInitCount == 2) {
                        out = "substrate";
                    }
                }

                if (stackTraceElement.getClassName().equals("de.robv.android.xposed.XposedBridge")
                        && stackTraceElement.getMethodName().equals("main")) {
                    out = "xposed";
                }
            }
        }

        hookStatus = out;
        return out;
    }

    /**
     * Returns the Base64 SHA-1 digest of each signing certificate, trimmed and comma-joined in
     * array order. Any exception, such as an unknown package, yields EXCEPTION, and an empty
     * signature array yields "".
     */
    private static String getAppSignature(Context context) {
        String out = "";
        try {
            String sigStr = "";
            String delim = "";
            Signature[] sigs = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(),
                            PackageManager.GET_SIGNATURES).signatures;
            for (Signature sig : sigs) {
                byte[] sigbytes = sig.toByteArray();
                // A fresh digest is created per signature, so each hash covers only that
                // certificate's bytes.
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(sig.toByteArray());
                String s = Base64.encodeToString(md.digest(), Base64.DEFAULT).trim();
                sigStr = sigStr + (delim + s);
                delim = ",";
            }
            out = sigStr;
        } catch (Exception e) {
            out = "EXCEPTION";
        }
        return out;
    }

    /**
     * Runs "service call iphonesubinfo <code>" and returns any stderr text unchanged. Otherwise
     * each stdout line adds the text between its first two single quotes. Example: lines ending in
     * '1.2.3.' and '4.5.' give "12345". Lines without quotes add nothing, so the result can be "".
     */
    private String getImeiFromService(int code) {

        String ds = null;
        String res;

        String serviceCmd = (String) shell.commands().get("service");
        // A missing service command returns a marker string, which the caller's digit test treats
        // like a short reply.
        if (serviceCmd == null || serviceCmd.length() == 0) {
            ds = "SERVICE_CMD_NOT_FOUND";
        } else {
            String getDeviceIdCmd = serviceCmd + " call iphonesubinfo " + code;
            ShellRunner.ShellResult resObj = shell.run(getDeviceIdCmd);
            String stderr = resObj.stderr;
            if (stderr.length() > 0) {
                ds = stderr;
            } else {
                res = resObj.stdout;
                String[] resArr = res.split("\n");

                ds = "";
                for (String out : resArr) {
                    String[] outArr = out.split("'");
                    // take the first quoted part of each line, keep only letters and digits, and concatenate
                    if (outArr.length >= 2) {
                        ds = ds + outArr[1].replaceAll("[^0-9A-Za-z]", "");
                    }
                }
            }
        }

        return ds;
    }
}
