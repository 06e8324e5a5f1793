package app.core;

import android.content.Context;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Process-wide single instance. It reads a droplet's stored history, merges new fields into the
 * latest entry, and sends that entry to the droplet endpoint.
 */
public final class DropletHistoryManager {
    private static DropletHistoryManager instance;
    Context context;
    private final String historyKey = "history";
    private final String phoneKey = "phone";
    private String fileIdKey = "fileId";
    private final String routerMacKey = "routerMac";
    private final String ipTracePathKey = "ipTracePath";
    private final String stemInfoKey = "stemInfo";
    private final String stemDetailsKey = "stemDetails";

    static {
        new ArrayList<String>(Arrays.asList(new String[]{"phone", "email", "fileId"}));
    }

    /*
     * Drops the history entry whose phone matches the given one, saves the droplet
     * and submits it again, or probes the network when nothing is left and probeWhenEmpty is
     * set.
     */
    static void removeEntryByPhone(DropletHistoryManager manager, JSONObject phoneSource, JSONObject droplet, boolean probeWhenEmpty) {
        // If the source has no usable phone, it stays empty. An empty phone matches no entry, so
        // nothing is removed, saved or sent.
        String phone = "";
        if (phoneSource != null && phoneSource.has("phone")) {
            try {
                phone = phoneSource.getString("phone");
            }
            catch (JSONException jSONException) {
                jSONException.printStackTrace();
            }
        }
        boolean removed = false;
        if (droplet != null && droplet.has("history")) {
            try {
                JSONArray history = (JSONArray)droplet.get("history");
                if (history != null && history.length() > 0) {
                    for (int i = 0; i < history.length(); i++) {
                        // Each history item must be a JSONObject, or the cast throws.
                        JSONObject entry = (JSONObject)history.get(i);
                        if (entry != null && entry.has("phone")) {
                            String entryPhone = entry.getString("phone");
                            if (!(phone == null || phone.trim().equals("")) && entryPhone.equalsIgnoreCase(phone)) {
                                int length = history.length();
                                // Only object items are copied. list.remove(i) relies on every
                                // item before i being an object, so that the positions line up
                                // with the array.
                                ArrayList<JSONObject> list = new ArrayList<JSONObject>(length);
                                for (int j = 0; j < length; j++) {
                                    JSONObject item = history.optJSONObject(j);
                                    if (item != null) {
                                        list.add(item);
                                    }
                                }
                                // Only the first matching entry is removed, because the loop
                                // breaks right after.
                                list.remove(i);
                                JSONArray remaining = new JSONArray();
                                Iterator<JSONObject> iterator = list.iterator();
                                while (iterator.hasNext()) {
                                    remaining.put(iterator.next());
                                }
                                droplet.put("history", remaining);
                                // The droplet's top-level phone is set to the phone that was
                                // removed.
                                droplet.put("phone", phone);
                                removed = true;
                                break;
                            }
                        }
                    }
                }
            }
            catch (JSONException jSONException) {
                jSONException.printStackTrace();
            }
        }
        // The droplet is saved before any resubmit. If entries remain, the next first entry is
        // sent. If none remain and probeWhenEmpty is set, the DNS probe runs instead. Failures
        // are printed and dropped.
        if (removed) {
            try {
                HistoryFileStore.save(droplet);
                JSONArray history = (JSONArray)droplet.get("history");
                if (history != null && history.length() > 0) {
                    manager.submitHistory(droplet, probeWhenEmpty);
                    return;
                }
                if (probeWhenEmpty) {
                    manager.probeDns();
                }
                return;
            }
            catch (JSONException jSONException) {
                jSONException.printStackTrace();
                return;
            }
            catch (FileNotFoundException fileNotFoundException) {
                fileNotFoundException.printStackTrace();
                return;
            }
            catch (IOException iOException) {
                iOException.printStackTrace();
                return;
            }
        }
    }

    private DropletHistoryManager(Context context) {
        this.context = context;
    }

    /**
     * The Context from the first call is kept. Later arguments are ignored.
     */
    public static DropletHistoryManager getInstance(Context context) {
        if (instance == null) {
            instance = new DropletHistoryManager(context);
        }
        return instance;
    }

    /**
     * Sends only the first history entry as the request body. Both callbacks receive that entry,
     * the whole droplet and probeWhenEmpty. A missing or empty history sends nothing.
     */
    protected final void submitHistory(JSONObject droplet, boolean probeWhenEmpty) {
        if (droplet == null || !droplet.has("history")) {
            return;
        }
        try {
            JSONArray history = droplet.getJSONArray("history");
            if (history == null || history.length() <= 0) {
                return;
            }
            JSONObject firstEntry = (JSONObject)history.get(0);
            ApiRequest apiRequest = new ApiRequest(1, "https://api.dropletservice.example/api/droplets/", firstEntry, new StatusCheckCallback(this, firstEntry, droplet, probeWhenEmpty), new DropletErrorListener(this, droplet, probeWhenEmpty));
            apiRequest.retryPolicy = new RequestRetryPolicy(50000, 0, 1.0f);
            HashMap<String, String> hashMap = new HashMap<String, String>();
            hashMap.put("apikey", HistoryFileStore.apiKey);
            apiRequest.params = hashMap;
            // If no queue is set up, the request is built and discarded without being sent.
            if (RequestQueueHolder.queue != null) {
                RequestQueueHolder.queue.add(apiRequest);
            }
            return;
        }
        catch (JSONException jSONException) {
            jSONException.printStackTrace();
            return;
        }
    }

    final void probeDns() {
        Context context = this.context;
        if (AppContextHolder.instance == null) {
            AppContextHolder.instance = new AppContextHolder(context);
        }
        AppContextHolder holder = AppContextHolder.instance;
        new DnsProbe("8.8.8.8", holder.context).run();
    }

    /**
     * Merges the given fields into the droplet stored under HistoryFileStore.apiKey, then submits
     * it with probeWhenEmpty false. Nothing is sent if no droplet is found.
     */
    public final void addEntry(JSONObject entry) {
        JSONObject droplet = this.mergeIntoHistory(entry);
        if (droplet != null) {
            this.submitHistory(droplet, false);
        }
    }

    /**
     * Same as addEntry, except the droplet key comes from the "frodoApiKey" preference. Note that
     * the caller's map is emptied.
     */
    protected final void submitFields(HashMap<String, String> hashMap) {
        JSONObject droplet = this.findEntry(hashMap);
        if (droplet != null) {
            this.submitHistory(droplet, false);
        }
    }

    /**
     * A blank or missing "frodoApiKey" returns null. The file list is loaded on first use, and
     * only its first file is read.
     */
    private JSONObject findEntry(HashMap<String, String> newHistory) {
        Context context = this.context;
        if (PreferenceStore.instance == null) {
            PreferenceStore.instance = new PreferenceStore(context);
        }
        String apiKey = PreferenceStore.instance.preferences.getString("frodoApiKey", null);
        if (!(apiKey == null || apiKey.trim().equals(""))) {
            if (FileListStore.files == null) {
                if (FileListStore.instance == null) {
                    FileListStore.instance = new FileListStore(context);
                }
                FileListStore fileListStore = FileListStore.instance;
                try {
                    fileListStore.load();
                }
                catch (JSONException jSONException) {
                    jSONException.printStackTrace();
                }
            }
            if (FileListStore.files != null && FileListStore.files.size() > 0) {
                try {
                    String fileName = FileListStore.files.get(0);
                    JSONObject stored = null;
                    // The file is read only when the global lock is taken. Otherwise the result
                    // stays null and the method returns null.
                    if (InstallTracker.acquireGlobalLock()) {
                        stored = HistoryFileStore.read(fileName);
                        InstallTracker.releaseGlobalLock();
                    }
                    if (stored != null && stored.has("droplets")) {
                        JSONObject droplets = stored.getJSONObject("droplets");
                        if (droplets != null && droplets.has(apiKey)) {
                            JSONObject droplet = droplets.getJSONObject(apiKey);
                            if (droplet != null) {
                                if (droplet.has("history")) {
                                    JSONArray history = droplet.getJSONArray("history");
                                    if (history == null) {
                                        return null;
                                    }
                                    boolean isNewEntry = false;
                                    JSONObject latestEntry = null;
                                    // The latest entry is the last one in history. If history is
                                    // empty but the droplet has a non-blank phone and fileId, a
                                    // new entry is built from them, marked IS_OLD, and appended
                                    // after the merge.
                                    if (history.length() > 0) {
                                        latestEntry = (JSONObject)history.get(history.length() - 1);
                                    } else if (droplet.has("phone")) {
                                        String phone = (String)droplet.get("phone");
                                        if (!(phone == null || phone.trim().equals("")) && droplet.has(this.fileIdKey)) {
                                            String fileId = droplet.getString(this.fileIdKey);
                                            if (!(fileId == null || fileId.trim().equals(""))) {
                                                latestEntry = new JSONObject();
                                                latestEntry.put("phone", phone);
                                                latestEntry.put(this.fileIdKey, fileId);
                                                latestEntry.put("IS_OLD", true);
                                                isNewEntry = true;
                                            }
                                        }
                                    }
                                    if (latestEntry != null) {
                                        if (newHistory != null && newHistory.size() > 0) {
                                            Iterator<Map.Entry<String, String>> iterator = newHistory.entrySet().iterator();
                                            while (iterator.hasNext()) {
                                                Map.Entry<String, String> entry = iterator.next();
                                                // Null values are skipped, but every key is removed
                                                // from the caller's map, the null ones included.
                                                if (entry.getValue() != null) {
                                                    latestEntry.put(entry.getKey(), entry.getValue());
                                                }
                                                iterator.remove();
                                            }
                                        }
                                        if (isNewEntry) {
                                            history.put(latestEntry);
                                        }
                                        // The droplet object is returned; this method writes
                                        // nothing back to the file.
                                        return droplet;
                                    }
                                }
                            }
                        }
                    }
                }
                catch (FileNotFoundException fileNotFoundException) {
                    fileNotFoundException.printStackTrace();
                }
                catch (JSONException jSONException) {
                    jSONException.printStackTrace();
                }
                catch (IOException iOException) {
                    iOException.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * Unlike findEntry, this does not load the file list when it is missing. It then returns null.
     */
    private JSONObject mergeIntoHistory(JSONObject newHistory) {
        if (FileListStore.files != null && FileListStore.files.size() > 0) {
            try {
                String fileName = FileListStore.files.get(0);
                JSONObject stored = null;
                if (InstallTracker.acquireGlobalLock()) {
                    stored = HistoryFileStore.read(fileName);
                    InstallTracker.releaseGlobalLock();
                }
                if (stored != null && stored.has("droplets")) {
                    JSONObject droplets = stored.getJSONObject("droplets");
                    if (droplets != null && droplets.has(HistoryFileStore.apiKey)) {
                        JSONObject droplet = droplets.getJSONObject(HistoryFileStore.apiKey);
                        if (droplet != null) {
                            if (droplet.has("history")) {
                                JSONArray history = droplet.getJSONArray("history");
                                if (history == null) {
                                    return null;
                                }
                                boolean isNewEntry = false;
                                JSONObject latestEntry = null;
                                if (history.length() > 0) {
                                    latestEntry = (JSONObject)history.get(history.length() - 1);
                                } else if (droplet.has("phone")) {
                                    String phone = (String)droplet.get("phone");
                                    if (!(phone == null || phone.trim().equals("")) && droplet.has(this.fileIdKey)) {
                                        String fileId = droplet.getString(this.fileIdKey);
                                        if (!(fileId == null || fileId.trim().equals(""))) {
                                            latestEntry = new JSONObject();
                                            latestEntry.put("phone", phone);
                                            latestEntry.put(this.fileIdKey, fileId);
                                            latestEntry.put("IS_OLD", true);
                                            isNewEntry = true;
                                        }
                                    }
                                }
                                if (latestEntry != null) {
                                    // The caller's object is only read here, never changed.
                                    if (newHistory != null && newHistory.length() > 0) {
                                        Iterator<String> iterator = newHistory.keys();
                                        while (iterator.hasNext()) {
                                            String key = iterator.next();
                                            try {
                                                Object val = newHistory.get(key);
                                                if (val != null) {
                                                    latestEntry.put(key, val);
                                                }
                                            }
                                            catch (JSONException jSONException) {
                                                jSONException.printStackTrace();
                                            }
                                        }
                                    }
                                    if (isNewEntry) {
                                        history.put(latestEntry);
                                    }
                                }
                                // Unlike findEntry, the droplet is returned even when no latest
                                // entry exists. submitHistory then sends nothing, because the
                                // history is empty.
                                return droplet;
                            }
                        }
                    }
                }
            }
            catch (FileNotFoundException fileNotFoundException) {
                fileNotFoundException.printStackTrace();
            }
            catch (JSONException jSONException) {
                jSONException.printStackTrace();
            }
            catch (IOException iOException) {
                iOException.printStackTrace();
            }
        }
        return null;
    }
}
