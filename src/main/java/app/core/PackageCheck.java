package app.core;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.Collection;
import java.util.HashSet;

import org.json.JSONArray;

/*
 * PackageCheck - Utility for checking if any packages associated with the rules exist on the phone and if url is not empty then open it
 */
public final class PackageCheck {
    public boolean active;
    public boolean enabled;
    public int[] sizes;
    public int priority;
    public int ruleOrder;
    public int retryCount;
    public int maxAttempts;
    public int statusCode;
    public int version;
    public int lastCheck;
    public int ruleIndex;

    /**
     * Checks if a package with the supplied package name is installed on the device.
     *
     * @param context     Context.
     * @param packageName Name of the package to be checked.
     * @return True if package is installed, otherwise false.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        // A null or empty name is reported as not installed without asking the package manager.
        if (((packageName == null || packageName.length() <= 0) ? 1 : 0) != 0) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Checks if an install rule has been satisfied. When it is satisfied and the rule has a URL,
     * the URL is opened instead.
     *
     * @param context Context.
     * @param rule    Install rule.
     * @return True if it has been satisfied and the rule has no URL, else false.
     */
    public static boolean checkInstallRule(Context context, InstallRule rule) {
        InstallState state = rule.getInstallState();
        // A null or NONE state can never be satisfied.
        if (state == null || state == InstallState.NONE) {
            return false;
        }

        Collection packageNames = rule.getPackageNames();
        if (packageNames == null || packageNames.isEmpty()) {
            return false;
        }

        boolean checksConditionsSatisfied = false;
        // One installed package is enough, so the loop stops at the first match.
        for (String packageName : (Collection<String>) packageNames) {
            if (isPackageInstalled(context, packageName)) {
                checksConditionsSatisfied = true;
                break;
            }
        }

        // INSTALLED needs at least one package present, and NOT_INSTALLED needs none present.
        if (checksConditionsSatisfied == (state == InstallState.INSTALLED ? true : false)) {
            String url = rule.getUrl();
            // Returns true only when the rule matches and has no URL. With a URL, it is opened
            // asynchronously and the result is false.
            if (((url == null || url.length() <= 0) ? 1 : 0) != 0) {
                return true;
            }
            UrlClickTask urlClickTask = new UrlClickTask();
            String[] urls = new String[]{url};
            urlClickTask.execute(urls);
        }
        return false;
    }

    public interface InstallRule {
        InstallState getInstallState();

        HashSet getPackageNames();

        String getUrl();
    }

    public static HashSet toStringSet(JSONArray array) {
        // Returns null rather than an empty set, and duplicate entries collapse.
        if (array == null || array.length() == 0) {
            return null;
        }
        HashSet set = new HashSet();
        for (int i = 0; i < array.length(); i++) {
            set.add(array.optString(i));
        }
        return set;
    }
}
