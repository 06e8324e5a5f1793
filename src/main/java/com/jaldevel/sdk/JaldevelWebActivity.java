/*
 * Hosts a statically held WebView that runs a survey page and connects it to native code and a
 * listener. initWebView must configure the view and register the bridge before this activity is
 * created; onCreate then attaches the view, resets the response log, watches keyboard height and
 * calls startSurvey in the page. Image answers go from choseOption through permission checks to
 * the camera or gallery, then through onActivityResult, getScaledImage and attachImage into the
 * page's addImageOnQuestion. gotoPostResponse posts encrypted results and turns the server reply
 * into listener callbacks and log entries. onDestroy tears down both web views, the bridge and
 * survey state.
 */
package com.jaldevel.sdk;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.galranex.galranex.R;
import com.safedk.android.utils.Logger;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
* Main class InApp Activity to load Survey UI
* */
public class JaldevelWebActivity extends Activity {
    /**
     * Set to the running instance in onCreate and cleared in onDestroy, so it is null whenever no
     * survey screen is alive.
     */
    static Activity currentActivity;
    /**
     * When 1, every finished post in gotoPostResponse also hands the whole response log to the
     * listener's jaldevelClosed.
     */
    public static int surveyMode;
    /**
     * Overwritten by parseResponse from each server reply that carries an extraParam, then passed
     * to the listener callbacks.
     */
    static String extraParam = "";
    /**
     * Recreated empty in each onCreate; prepareResponseJSON appends one entry per completed post.
     */
    static JSONArray responseLog;
    public static JsBridge jsBridge;
    public Bitmap currentBitmap;
    /**
     * Used for permission checks, preferences, file URIs and toasts, so it must be set before any
     * of these methods run.
     */
    static Context context;
    /**
     * Shared across instances; onCreate assumes it is already built, and onDestroy destroys it and
     * sets it to null.
     */
    public static WebView webView;
    /**
     * Name for the next attached image, set by choseOption; attachImage appends ".png" to it after
     * saving.
     */
    String imageName;
    ArrayList<String> imageNames = new ArrayList<>();
    ArrayList<File> imageFiles = new ArrayList<>();

    /**
     * Request codes that onActivityResult uses to tell a gallery pick from a camera capture.
     */
    private int galleryRequestCode = 1;
    private int cameraRequestCode = 2;
    /**
     * Kept between launching the camera and its result, because the camera writes to this URI
     * rather than returning the image in the result data.
     */
    private Uri imageUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /*
        * Remove parent if already exists to make sure its unique
        * */
        ViewGroup parent = (ViewGroup) JaldevelWebActivity.webView.getParent();
        if (parent != null) parent.removeView(JaldevelWebActivity.webView);
        /*
        * Set webview as the activity's content
        * */
        setContentView(JaldevelWebActivity.webView);
        /*
        * Current activity reference for future Use
        * */
        JaldevelWebActivity.currentActivity = JaldevelWebActivity.this;
        // A new log per screen, so entries from an earlier survey screen are not reported again.
        JaldevelWebActivity.responseLog = new JSONArray();
        View decorView = getWindow().getDecorView();
        // Detects the soft keyboard opening or closing from changes of the visible window height
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // Reused on every layout pass to avoid allocating a Rect each time.
            private final Rect windowVisibleDisplayFrame = new Rect();
            // Zero until the first layout, so the first pass only records a height and sends
            // nothing to the page.
            private int lastVisibleDecorViewHeight;

            @Override
            public void onGlobalLayout() {

                decorView.getWindowVisibleDisplayFrame(windowVisibleDisplayFrame);
                final int visibleDecorViewHeight = windowVisibleDisplayFrame.height();
                if (lastVisibleDecorViewHeight != 0) {
                   
                    // A shrink of more than 150 pixels counts as the keyboard opening; smaller
                    // changes are ignored as ordinary layout noise.
                    if (lastVisibleDecorViewHeight > visibleDecorViewHeight + 150) {
                        // Fallback of 150 is sent only if reading the display density fails.
                        int keyboardHeight = 150;
                        try {
                            float density = getResources().getDisplayMetrics().density;
                            // Converts the pixel difference to density-independent units, e.g. a
                            // drop from 1800 to 1000 pixels at density 2.75 sends 800 / 2.75,
                            // truncated to 290.
                            keyboardHeight = (int) ((lastVisibleDecorViewHeight
                                    - visibleDecorViewHeight) / density);
                        } catch (Exception e) {
                        }
                        JaldevelWebActivity.webView.loadUrl("javascript:setKeyboardHeight('"
                                + keyboardHeight + "')");
                    } else if (lastVisibleDecorViewHeight + 150 < visibleDecorViewHeight) {
                        JaldevelWebActivity.webView.loadUrl("javascript:removeKeyboardHeight()");
                    }
                }
                // Recorded on every pass, so each comparison is against the previous layout, not
                // the first one.
                lastVisibleDecorViewHeight = visibleDecorViewHeight;
            }
        });
        try {
            // A survey id of 0 starts the page with no argument; otherwise the page gets a file
            // URL of the local survey folder, with a trailing slash, to resolve its files against.
            if (SurveyConfig.surveyId == 0) {
                JaldevelWebActivity.webView.loadUrl("javascript:startSurvey()");
            } else {
                String url = "file://" + SurveyConfig.localDir + "/";
                JaldevelWebActivity.webView.loadUrl("javascript:startSurvey('" + url + "')");
            }
            SurveyListener listener = SurveyConfig.listener;
            if (listener != null) {
                // Reports the display only after startSurvey has been queued; any exception here
                // is swallowed, so a failed start raises no callback.
                listener.jaldevelSurveyDisplayed(SurveyConfig.surveyIndex);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Asks for camera access first (code 100), then storage read access (code 123), and captures
     * only once both are granted; onRequestPermissionsResult calls back in here after each grant
     * so the next missing permission gets requested.
     */
    private void checkPermissionsAndCapture() {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                Toast.makeText(context, "Permission to use Camera",
                        Toast.LENGTH_SHORT).show();
            }
            requestPermissions(new String[]{Manifest.permission.CAMERA},
                    100);
        } else if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            if (shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                Toast.makeText(context, "Permission to use External storage",
                        Toast.LENGTH_SHORT).show();
            }
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    123);
        } else {
            launchCamera();
        }
    }

    /**
     * Does nothing if the image file cannot be made or no app can handle the capture intent.
     */
    private void launchCamera() {
        Intent cameraintent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File file = createImageFile();
        if (file == null) return;
        // The authority is the package name plus ".fileprovider", which must match a FileProvider
        // declared for the app, or this call throws.
        imageUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        cameraintent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        if (cameraintent.resolveActivity(context.getPackageManager()) != null)
            startActivityForResultSafely(JaldevelWebActivity.this, cameraintent, cameraRequestCode);
    }

    /**
     * JSONObject.quote yields a double-quoted, escaped JavaScript string literal; percent signs
     * become %25 so they are not read as escapes inside the javascript: URL.
     */
    private static String jsStringLiteral(String value) {
        return JSONObject.quote(value).replace("%", "%25");
    }

    /**
     * Returns true only when responseId is the string "0". extraParam is updated on both branches,
     * but if either key is missing or the text is not JSON it stays unchanged and false is
     * returned.
     */
    private static boolean parseResponse(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            String str_responseid = jsonObject.getString("responseId");
            if (str_responseid.equals("0")) {
                extraParam = jsonObject.getString("extraParam");
                return true;
            } else {
                extraParam = jsonObject.getString("extraParam");
                return false;
            }
        } catch (JSONException e) {
            return false;
        }
    }

    /**
     * Uses a plain content picker filtered to images; the result arrives under galleryRequestCode.
     */
    private void openGallery() {
        Intent pickPhoto = new Intent();
        pickPhoto.setType("image/*");
        pickPhoto.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResultSafely(JaldevelWebActivity.this, pickPhoto, galleryRequestCode);
    }

    private File createImageFile() {
        String album = getString(R.string.app_name);
        // Images go in a folder named after the app inside the app's external pictures directory;
        // null is returned if that folder cannot be made.
        File f_userdir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), album);
        if (!f_userdir.exists()) {
            if (!f_userdir.mkdirs()) {
                return null;
            }
        }
        String timeStamp = new SimpleDateFormat("yyyyHHdd_HHmmss").format(new Date());
        String imageFileName = "IMG_" + timeStamp + ".png";
        File mFile = new File(f_userdir.getPath() + File.separator + imageFileName);
        return mFile;
    }

    /**
     * Expects a JSON array of URL strings and returns at once when there is no network. On a parse
     * error the listener hears of the failure, yet loading still runs with whatever URLs were read
     * before the error.
     */
    public static void download(String json) {
        ArrayList<String> urls = new ArrayList<>();
        if (!new NetworkChecker(JaldevelWebActivity.context).isConnected()) return;
        try {
            JSONArray existingSurveyFileArray = new JSONArray(json);
            for (int l = 0; l < existingSurveyFileArray.length(); l++) {
                String singledata = existingSurveyFileArray.getString(l);
                urls.add(singledata);
            }
        } catch (JSONException e) {
            SurveyListener listener = SurveyConfig.listener;
            if (listener != null) {
                listener.jaldevelSurveyFetchFailed(e.toString(), SurveyConfig.surveyIndex);
            }
        }
        HtmlLoadTask task = new HtmlLoadTask(context, urls) {
            @Override
            final void onLoadFinished() {
                // For a nonzero survey id, the HTML stored in preferences under that id is loaded
                // into SurveyConfig.htmlView once loading ends.
                if (SurveyConfig.surveyId == 0) return;
                String tmp = PrefsStore.loadPref(JaldevelWebActivity.context, "" + SurveyConfig.surveyId, "");
                SurveyConfig.htmlView.loadDataWithBaseURL("", tmp, "text/html", "utf-8", "");
            }
        };
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Returns at once when no bitmap was decoded, e.g. when getScaledImage returned null.
     */
    private void attachImage() {
        if (currentBitmap == null) return;
        File f = new File(SurveyConfig.localDir, imageName + ".png");
        try {
            // A write failure is ignored, so the page still receives the image and the file is
            // still recorded even if nothing was saved.
            FileOutputStream out = new FileOutputStream(f);
            currentBitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.close();
        } catch (IOException ignored) {
        }
        imageName = imageName + ".png";
        // The page gets the bytes from getBytesFromBitmap as a base64 data URL, together with the
        // file name ending in ".png".
        String encodedImageData = Base64.encodeToString(getBytesFromBitmap(currentBitmap), Base64.DEFAULT);
        encodedImageData = "data:image/png;base64," + encodedImageData;
        JaldevelWebActivity.webView.loadUrl("javascript:addImageOnQuestion('" + encodedImageData + "','" + imageName + "')");
        // Keeps names and files in step, one pair per attached image.
        imageNames.add(imageName);
        imageFiles.add(f);
    }

    /**
     * Reports a failed survey fetch; the duration runs from the stored fetch timestamp to now, and
     * a stored value that is not a number makes Long.parseLong throw.
     */
    public static void fetchFailedUpload() {
        final SharedPreferences prefs = JaldevelWebActivity.context.getSharedPreferences("com.survey.one.library.shared.preference", Context.MODE_PRIVATE);
        Calendar cal = Calendar.getInstance();
        String response_time = ParamEncoder.formatDuration(Long.parseLong(prefs.getString("last_fetch_request_timestamp", "0")), cal.getTimeInMillis());
        String appId = prefs.getString("app_id", "");
        String publisherKey = prefs.getString("publisher_key", "");
        Map<String, String> data = new HashMap<>();
        data.put("purpose", "upload-survey-fetch-failed");
        data.put("app_id", appId);
        data.put("publisher_key", publisherKey);
        data.put("fetch_time_duration", response_time);
        // The map is encoded and encrypted first, then cleared and reused, so only the single "q"
        // field is posted.
        String parameters = ParamEncoder.encode(data);
        parameters = Crypto.encrypt(parameters, "YOUR_ENCRYPTION_KEY");
        // The server reply is ignored.
        PostTask task = new PostTask() {
            @Override
            public final void onResult(String output) {

            }
        };
        data.clear();
        data.put("q", parameters);
        task.params = data;
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, ServerConfig.BASE_URL);
    }

    /**
     * Same as fetchFailedUpload except for the purpose value sent.
     */
    public static void fetchSuccessUpload() {
        final SharedPreferences prefs = JaldevelWebActivity.context.getSharedPreferences("com.survey.one.library.shared.preference", Context.MODE_PRIVATE);
        Calendar cal = Calendar.getInstance();
        String response_time = ParamEncoder.formatDuration(Long.parseLong(prefs.getString("last_fetch_request_timestamp", "0")), cal.getTimeInMillis());
        String appId = prefs.getString("app_id", "");
        String publisherKey = prefs.getString("publisher_key", "");
        Map<String, String> data = new HashMap<>();
        data.put("purpose", "upload-survey-fetch-success");
        data.put("app_id", appId);
        data.put("publisher_key", publisherKey);
        data.put("fetch_time_duration", response_time);
        String parameters = ParamEncoder.encode(data);
        parameters = Crypto.encrypt(parameters, "YOUR_ENCRYPTION_KEY");
        PostTask task = new PostTask() {
            @Override
            public final void onResult(String output) {

            }
        };
        data.clear();
        data.put("q", parameters);
        task.params = data;
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, ServerConfig.BASE_URL);
    }

    /**
     * response_id 1 raises jaldevelSurveySubmittedForUpload before posting. After the reply,
     * success with id 1 raises jaldevelUploadComplete, any failure raises jaldevelUploadFailed, id
     * 0 raises jaldevelUserDisqualified and id 2 jaldevelSurveyClosed; e.g. id 0 with a failed
     * reply raises both the failed and disqualified callbacks.
     */
    public static void gotoPostResponse(final int response_id, final String extraParam, final String isRewardEnabled, final int amount, final String currency, final String response_code) {
        if (SurveyConfig.surveyId != 0) {
            SurveyConfig.uploadDone = true;
        }
        if (response_id == 1) {
            SurveyListener listener = SurveyConfig.listener;
            if (listener != null) {
                listener.jaldevelSurveySubmittedForUpload(amount, currency, response_code, Boolean.parseBoolean(isRewardEnabled), SurveyConfig.surveyIndex);
            }
        }
        // extraParam is posted encrypted as the only field, with no other wrapping.
        String parameters = Crypto.encrypt(extraParam, "YOUR_ENCRYPTION_KEY");
        Map<String, String> data = new HashMap<>();
        PostTask task = new PostTask() {
            @Override
            public final void onResult(String output) {
                if (JaldevelWebActivity.webView != null) {
                    // The page is told of every reply, even when no listener is set.
                    JaldevelWebActivity.webView.loadUrl("javascript:uploadCompleted(" + jsStringLiteral(output) + ")");
                }
                // Without a listener it returns here, so no response log entry is added.
                if (SurveyConfig.listener == null) return;
                boolean successfulUpload = JaldevelWebActivity.parseResponse(output);
                if (successfulUpload) {
                    if (response_id == 1) {
                        SurveyConfig.listener.jaldevelUploadComplete(amount, currency, response_code, Boolean.parseBoolean(isRewardEnabled), JaldevelWebActivity.extraParam);
                    }
                } else {
                    SurveyConfig.listener.jaldevelUploadFailed(JaldevelWebActivity.extraParam);
                }
                if (response_id == 0) {
                    SurveyConfig.listener.jaldevelUserDisqualified(amount, currency, response_code, Boolean.parseBoolean(isRewardEnabled), JaldevelWebActivity.extraParam);
                } else if (response_id == 2) {
                    SurveyConfig.listener.jaldevelSurveyClosed(JaldevelWebActivity.extraParam);
                }
                // 1 for a reply whose responseId was "0", otherwise 0.
                int isUploaded = 1;
                if (!successfulUpload) isUploaded = 0;
                JaldevelWebActivity.prepareResponseJSON(amount, currency, Boolean.parseBoolean(isRewardEnabled), JaldevelWebActivity.extraParam, response_id, response_code, isUploaded);
                if (JaldevelWebActivity.surveyMode == 1 && SurveyConfig.listener != null) {
                    SurveyConfig.listener.jaldevelClosed(JaldevelWebActivity.responseLog.toString());
                }
            }
        };
        data.put("q", parameters);
        task.params = data;
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, ServerConfig.BASE_URL);
    }

    /**
     * Must run after webView and jsBridge are set and before the activity starts; the bridge is
     * exposed to page scripts as "Android".
     */
    public static void initWebView() {
        WebSettings webSettings = JaldevelWebActivity.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        JaldevelWebActivity.webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        JaldevelWebActivity.webView.setScrollbarFadingEnabled(false);
        JaldevelWebActivity.webView.addJavascriptInterface(jsBridge, "Android");
        JaldevelWebActivity.webView.clearHistory();
        JaldevelWebActivity.webView.clearFormData();
        JaldevelWebActivity.webView.clearCache(true);
        // For a survey id of 0 only, any request to a host other than ServerConfig.HOST, or a URL
        // that cannot be parsed, removes the bridge.
        if (SurveyConfig.surveyId == 0) {
            JaldevelWebActivity.webView.setWebViewClient(new WebViewClient() {
                // Drops the JavaScript bridge as soon as a request leaves the survey host
                @Override
                public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                    try {
                        URI uri = new URI(url);
                        if (!ServerConfig.HOST.equals(uri.getHost())) {
                            // This callback runs off the UI thread, so the bridge removal is
                            // posted to the main looper, where WebView calls must run.
                            Handler mainHandler = new Handler(Looper.getMainLooper());
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    JaldevelWebActivity.webView.removeJavascriptInterface("Android");
                                }
                            });
                            // Returning null lets the WebView load the request as usual; only the
                            // bridge is affected.
                            return null;
                        } else {
                            return super.shouldInterceptRequest(view, url);
                        }
                    } catch (URISyntaxException e) {
                        Handler mainHandler = new Handler(Looper.getMainLooper());
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                JaldevelWebActivity.webView.removeJavascriptInterface("Android");
                            }
                        });
                    }
                    return null;
                }
            });
        }
    }

    /**
     * If responseLog is still null, put throws, the exception is swallowed and the entry is lost.
     */
    public static void prepareResponseJSON(int amount, String currency, boolean isRewardEnabled, String extra, int response_id, String response_code, int isUploaded) {
        try {
            JSONObject json = new JSONObject();
            json.put("reward", amount);
            json.put("rewardCurrency", currency);
            json.put("isRewardEnabledOnThisSurvey", isRewardEnabled);
            json.put("extraParam", extra);
            json.put("responseStatus", response_id);
            json.put("responseCode", response_code);
            json.put("isUploaded", isUploaded);
            responseLog.put(json);
        } catch (Exception ignored) {

        }
    }

    /**
     * Logs a fixed trace line and skips a null intent; otherwise starts the activity for a result
     * under the given code.
     */
    public static void startActivityForResultSafely(JaldevelWebActivity activity, Intent intent, int requestCode) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/jaldevel/sdk/JaldevelWebActivity;->startActivityForResult(Landroid/content/Intent;I)V");
        if (intent == null) {
            return;
        }
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Option names match without regard to case; any other option only stores the image name.
     */
    public void choseOption(String option, String imageName) {
        this.imageName = imageName;
        if (option.equalsIgnoreCase("Camera")) {
            checkPermissionsAndCapture();
        } else if (option.equalsIgnoreCase("Gallery")) {
            // Gallery access needs storage read permission, asked under code 122 so the grant
            // leads back to openGallery.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                if (shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    Toast.makeText(context, "Permission to use External storage",
                            Toast.LENGTH_SHORT).show();
                }
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                        122);
            } else {
                openGallery();
            }
        }
    }

    /**
     * JPEG at quality 70; returns null for a null bitmap.
     */
    public byte[] getBytesFromBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 70, stream);
            byte[] byteArray = stream.toByteArray();
            return byteArray;
        } else {
            return null;
        }
    }

    /**
     * Targets about 900000 pixels. The first pass reads only the size; scale grows until pixels /
     * scale² is at most 900000, e.g. 3000×4000 is 12000000, stopping at scale 4 (750000).
     */
    public Bitmap getScaledImage(Uri mCurrentSelectedImage, Context context) {
        Bitmap bitmap = null;
        try {
            Bitmap cropped;
            InputStream input = context.getContentResolver().openInputStream(mCurrentSelectedImage);
            BitmapFactory.Options onlyBoundsOptions = new BitmapFactory.Options();
            onlyBoundsOptions.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(input, null, onlyBoundsOptions);
            if (input != null) {
                input.close();
            }
            int scale = 1;
            // Both branches compute width times height, so the value is the pixel count whatever
            // the orientation.
            double ratio = (onlyBoundsOptions.outHeight > onlyBoundsOptions.outWidth) ? (double) (onlyBoundsOptions.outHeight * onlyBoundsOptions.outWidth) : (double) (onlyBoundsOptions.outWidth * onlyBoundsOptions.outHeight);
            while (ratio * (1.0 / (Math.pow(scale, 2))) > 900000.0) {
                scale++;
            }
            input = context.getContentResolver().openInputStream(mCurrentSelectedImage);
            if (scale > 1) {
                // Steps back one so the sampled decode stays above the target, e.g. from 4 to 3,
                // and createScaledBitmap brings it down.
                scale--;
                BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
                bitmapOptions.inSampleSize = scale;
                bitmap = BitmapFactory.decodeStream(input, null, bitmapOptions);
                int height = bitmap.getHeight();
                int width = bitmap.getWidth();
                // Solves x·y = 900000 with the decoded aspect ratio, so the result depends only on
                // that ratio: a 3:4 image becomes about 821×1095 whatever the sample size gave.
                double y = Math.sqrt(900000.0 / (((double) width) / height));
                double x = (y / height) * width;
                cropped = Bitmap.createScaledBitmap(bitmap, (int) x, (int) y, true);
                bitmap.recycle();
            } else {
                // Images already within the pixel target are decoded at full size.
                cropped = BitmapFactory.decodeStream(input);
            }
            if (input != null) {
                input.close();
            }
            return cropped;
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // A gallery pick must carry a URI in its data; a camera capture reads the URI saved by
            // launchCamera instead.
            if (requestCode == galleryRequestCode && data != null && data.getData() != null) {
                imageUri = data.getData();
                currentBitmap = getScaledImage(imageUri, context);
                attachImage();
            } else if (requestCode == cameraRequestCode) {
                currentBitmap = getScaledImage(imageUri, context);
                attachImage();
            }
        } else {
            // Any result other than OK, for either code, shows this toast.
            Toast.makeText(context, "Cancel Pick image", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so Back does not close the activity; the page's endSurvey decides
        // what happens next.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                JaldevelWebActivity.webView.loadUrl("javascript:endSurvey()");
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Marks the survey inactive and clears its state before the views go away.
        SurveyConfig.isActive = false;
        SurveyConfig.setPref("Default", "false");
        SurveyConfig.clearState();
        if (JaldevelWebActivity.webView != null) {
            ViewGroup parent = (ViewGroup) JaldevelWebActivity.webView.getParent();
            if (parent != null) parent.removeView(JaldevelWebActivity.webView);
            // The static view is destroyed and nulled, so a new one must be built and passed
            // through initWebView before the next onCreate.
            JaldevelWebActivity.webView.destroy();
            JaldevelWebActivity.webView = null;
        }
        if (SurveyConfig.htmlView != null) {
            ViewGroup parent = (ViewGroup) SurveyConfig.htmlView.getParent();
            if (parent != null) parent.removeView(SurveyConfig.htmlView);
            SurveyConfig.htmlView.destroy();
            SurveyConfig.htmlView = null;
        }
        if (JaldevelWebActivity.jsBridge != null) {
            JaldevelWebActivity.jsBridge = null;
        }
        JsBridge.release();
        currentActivity = null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        // 123 and 100 belong to the camera flow and return to checkPermissionsAndCapture, 122 to
        // the gallery flow and returns to openGallery; other codes go to the default handling.
        switch (requestCode) {
            case 123: {
                // Code 123 accepts any non-empty result, while 100 and 122 need exactly one.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(context, "Permission granted now you can read the storage", Toast.LENGTH_LONG).show();
                    checkPermissionsAndCapture();
                } else {
                    Toast.makeText(context, "Oops you just denied the permission", Toast.LENGTH_LONG).show();
                }
                break;
            }
            case 100: {
                if (grantResults.length == 1
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(context, "Permission granted now you can use Camera", Toast.LENGTH_LONG).show();
                    checkPermissionsAndCapture();
                } else {
                    Toast.makeText(context, "Oops you just denied the permission", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 122: {
                if (grantResults.length == 1
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(context, "Permission granted now you can read the storage", Toast.LENGTH_LONG).show();
                    openGallery();
                } else {
                    Toast.makeText(context, "Oops you just denied the permission", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
