/*
 * Builds and shows the app's modal dialogs from static methods, keeping each dialog in a static
 * field so that button listeners and network callbacks can dismiss it later. The update flow
 * chains several methods: AppUpdate's button checks storage write permission, then either runs
 * checkPhonePermission or calls TbkInstallSourceUrlApi, which shows the TasksLoads spinner, posts
 * the encrypted app version and opens the returned store link. AppFeedback sends the typed text
 * the same way, with encrypted JSON in the query string, and shows a thank-you dialog when the
 * status is 200. The builders and network helpers catch and ignore any Throwable, so a failure
 * leaves the screen unchanged instead of crashing.
 */
package com.galranex.galranex.utils;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.app.ActivityCompat;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.activities.CheckAppPermissions;
import com.galranex.galranex.net.TbkConstants;

import java.util.Locale;
import java.util.Objects;

import org.json.JSONObject;

import static com.galranex.galranex.GalraNex.getAppVersion;
import static com.galranex.galranex.GalraNex.getInstance;
import static com.galranex.galranex.GalraNex.getToken;
import static com.galranex.galranex.GalraNex.getUserId_2;
import static com.galranex.galranex.utils.AesWithCbc.decrypt;
import static com.galranex.galranex.utils.AesWithCbc.encrypt;
import static com.galranex.galranex.utils.Logger.logV;
import static com.galranex.galranex.utils.Utils.CheckNetwork;
import static com.galranex.galranex.utils.Utils.is2G;

/**
 * Has no instance state, since every member is static. Each builder overwrites its own field on
 * every call.
 */
public class Dialogs {
    /**
     * Shows a full-screen translucent dialog with app_name as its heading. The cancel view
     * dismisses it through the static field.
     */
    public static void NewAppProgressDialogShow(Activity activity, String app_name) {
        try {
            // The translucent theme together with the transparent window background set below lets
            // the layout decide everything that is visible on screen.
            newAppProgressDialogShow = new Dialog(activity, android.R.style.Theme_Translucent);
            newAppProgressDialogShow.requestWindowFeature(Window.FEATURE_NO_TITLE);
            newAppProgressDialogShow.setContentView(R.layout.dialog_alert_playstoreredirect);
            Window window = newAppProgressDialogShow.getWindow();
            // setStatusBarColor only takes effect when the window draws the system bar background
            // and translucent status is cleared. These two flags come first so that the status bar
            // shows primary_dark while the dialog covers the screen.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(activity.getResources().getColor(R.color.primary_dark));
            newAppProgressDialogShow.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            TextView heading = newAppProgressDialogShow.findViewById(R.id.heading);
            TextView cancel = newAppProgressDialogShow.findViewById(R.id.cancel);
            heading.setText(app_name);
            cancel.setOnClickListener(view -> {
                newAppProgressDialogShow.dismiss();
            });
            newAppProgressDialogShow.setCancelable(true);
            // Showing a dialog on a finishing activity can fail because its window token is going
            // away. In that case the dialog is built but never shown.
            if (!activity.isFinishing()) {
                newAppProgressDialogShow.show();
            }
        }catch (Throwable ignored){
        }
    }
    /**
     * Public. It is written only by NewAppProgressDialogShow and read by that dialog's cancel
     * listener.
     */
    public static Dialog newAppProgressDialogShow;

    /**
     * Uses the platform ProgressDialog with a fixed title and message. Back, touch and the
     * negative Cancel button can all close it.
     */
    public static void ProgressDialogShow(Activity activity) {
        try {
            progressDialog = new ProgressDialog(activity);
            progressDialog.setTitle("Opening app in PlayStore");
            progressDialog.setMessage("If you are not redirected to PlayStore within 1 minute, tap cancel & try again");
            progressDialog.setCancelable(true);
            progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel", (dialog, which) -> {
                progressDialog.dismiss();
            });
            if (activity != null) {
                if (!activity.isFinishing()) {
                    progressDialog.show();
                }
            }
        }catch (Throwable ignored){
        }
    }
    /**
     * Holds the most recent dialog from ProgressDialogShow, so the Cancel lambda dismisses
     * whatever this field holds when it is tapped.
     */
    public static ProgressDialog progressDialog;

    /**
     * Shows the custom progress-bar layout as a spinner while TbkInstallSourceUrlApi's request
     * runs. The response listener there dismisses it through the shared dialog field.
     */
    private static void TasksLoads(Activity activity) {
        try {
            dialog = new Dialog(activity, android.R.style.Theme_Translucent);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_custom_progressbar);
            Window window = dialog.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(activity.getResources().getColor(R.color.primary_dark));
            // Cancelling the spinner only hides it. The queued request is not tied to the dialog
            // and keeps running.
            dialog.setCancelable(true);
            if (!activity.isFinishing()) {
                dialog.show();
            }
        }catch (Throwable ignored){
        }
    }
    /**
     * Shared state: TasksLoads assigns it and the update response listener dismisses it.
     */
    private static Dialog dialog;
    // Builds the dialog only; showing it is left to the caller.
    public static void Is_Attempted_Dialog(Context context) {
        try {
            attemptedDialog = new Dialog(context);
            attemptedDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            attemptedDialog.setContentView(R.layout.dialog_retention_app_task);
            Window window = attemptedDialog.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(context.getResources().getColor(R.color.primary_dark));
            attemptedDialog.setCancelable(true);
            // Back can close it, but a tap outside cannot, so inside the dialog the ok button is
            // the only way out.
            attemptedDialog.setCanceledOnTouchOutside(false);
            attemptedDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            TextView topHeading = attemptedDialog.findViewById(R.id.topHeading);
            TextView message = attemptedDialog.findViewById(R.id.download_free_flipkart);
            topHeading.setText("Alert");
            message.setText("It seems you have tried to complete this offer before" + "\n\n" +
                    "If you have already have the app, then please wait. We will credit rewards in your wallet once verification is complete." + "\n\n" +
                    "Else, you can continue completing the offer as per instructions");
            RippleView ok_rip = attemptedDialog.findViewById(R.id.ok_button);
            // The field is public and can be replaced by a later call. For that reason the
            // listener re-checks it and dismisses only a dialog that is currently on screen.
            ok_rip.setOnClickListener(view -> {
                if (attemptedDialog != null) {
                    if (attemptedDialog.isShowing()) {
                        attemptedDialog.dismiss();
                    }
                }
            });
        }catch (Throwable ignored){
        }
    }

    /**
     * Public so that callers can show the dialog after Is_Attempted_Dialog has built it.
     */
    public static Dialog attemptedDialog;
    /**
     * Reuses the dialog_bank_req layout for an uninstall alert: it overrides the title and message
     * and hides the ttt1 and ttt2 sections.
     */
    public static void RetentionAlert(Activity activity) {
        try {
            retention_dailog = new Dialog(activity);
            retention_dailog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            retention_dailog.setContentView(R.layout.dialog_bank_req);
            Window window = retention_dailog.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(activity.getResources().getColor(R.color.primary_dark));

            // Neither back nor an outside tap closes it. In this code, the btn_dbnk_change button
            // is the only way to dismiss it.
            retention_dailog.setCancelable(false);
            retention_dailog.setCanceledOnTouchOutside(false);
            TextView textView2 = retention_dailog.findViewById(R.id.textView2);
            TextView textVisew2 = retention_dailog.findViewById(R.id.textVisew2);
            textView2.setText("Alert");
            textVisew2.setText("It seems you have uninstalled this product. You will not be able to continue with the offer for this product." + "\n\n" +
                    "Continue with other offers & keep earning everyday!");
            LinearLayout ttt1 = retention_dailog.findViewById(R.id.ttt1);
            LinearLayout ttt2 = retention_dailog.findViewById(R.id.ttt2);
            ttt1.setVisibility(View.GONE);
            ttt2.setVisibility(View.GONE);

            RippleView yes_button = retention_dailog.findViewById(R.id.btn_dbnk_change);
            yes_button.setOnClickListener(view -> {
                if (retention_dailog != null) {
                    if (retention_dailog.isShowing()) {
                        retention_dailog.dismiss();
                    }
                }

            });
            if (!activity.isFinishing()) {
                retention_dailog.show();
            }
        } catch (Throwable ignored) {
        }
    }

    private static Dialog retention_dailog;
    /**
     * Shows an update prompt that cannot be cancelled. Its proceed button starts either the
     * store-link request or the permission request.
     */
    public static void AppUpdate(Activity activity) {
        try {
            dialog_app_update = new Dialog(activity);
            dialog_app_update.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog_app_update.setContentView(R.layout.dialog_app_update);
            Window window = dialog_app_update.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(activity.getResources().getColor(R.color.primary_dark));
            dialog_app_update.setCancelable(false);
            dialog_app_update.setCanceledOnTouchOutside(false);
            dialog_app_update.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            TextView update = dialog_app_update.findViewById(R.id.do_proceed);
            // Locale.ENGLISH keeps the label as UPDATE on devices whose default locale maps letter
            // case differently. For example, in Turkish the letter i uppercases to a dotted
            // capital.
            update.setText("update".toUpperCase(Locale.ENGLISH));
            RippleView proceeddd = dialog_app_update.findViewById(R.id.proceeddd);
            proceeddd.setOnClickListener(view -> {
                try {
                    // When write permission is already granted, the store link is fetched.
                    // Otherwise only the permission step runs, and nothing here calls
                    // TbkInstallSourceUrlApi after the permission is granted.
                    if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        TbkInstallSourceUrlApi(activity);
                    } else {
                        checkPhonePermission(activity);
                    }
                    // The dialog is dismissed in both branches, after the request or the
                    // permission step has started.
                    if (dialog_app_update != null) {
                        if (dialog_app_update.isShowing()) {
                            dialog_app_update.dismiss();
                        }
                    }
                } catch (Throwable ignored) {
                }
            });
            if (!activity.isFinishing()) {
                dialog_app_update.show();
            }
        } catch (Throwable ignored) {
        }
    }

    private static Dialog dialog_app_update;
    /**
     * Returns without doing anything if the permission is already granted. When the system says a
     * rationale should be shown (the user denied the permission earlier), it opens
     * CheckAppPermissions instead of the system prompt. Otherwise it requests the permission
     * directly.
     */
    private static void checkPhonePermission(Activity activity) {
        try {
            if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    Intent intent = new Intent(activity, CheckAppPermissions.class);
                    safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(activity, intent);
                } else {
                    // Request code 134 comes back to the activity's onRequestPermissionsResult,
                    // which is where the result has to be handled.
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 134);
                }
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Asks the server for the install source of the current version and opens it in a view intent.
     * It falls back to TbkConstants.PlayStoreUrl when the link is missing or is not a Play Store
     * link.
     */
    private static void TbkInstallSourceUrlApi(Activity activity) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("VER_ID", getAppVersion());
            // The spinner is shown before the request is queued, so it is already on screen even
            // if the response arrives quickly.
            TasksLoads(activity);
            // The version is sent twice: as VER_ID inside the encrypted id JSON, and unencrypted
            // as tbkVerId. The request is a POST but carries its parameters only in the query
            // string.
            String fullUrl = TbkConstants.updateVersionLink + "?id=" + encrypt(jsonObject.toString()) + "&tbkVerId=" + getAppVersion();
            StringRequest strRe = new StringRequest(Request.Method.POST, fullUrl,
                    response -> {
                        // The spinner is dismissed first, before the response body is checked, so
                        // an empty or unreadable reply still removes it.
                        if (dialog != null) {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        }
                        // A null or blank body is ignored, and the user stays on the current
                        // screen with no message.
                        if (response != null && !TextUtils.isEmpty(response.trim())) {
                            try {
                                String responseStr = decrypt(response.trim());
                                logV("updateVersionLink: ", responseStr);
                                // A decrypted reply of error1, in any letter case, is treated as a
                                // failure marker and nothing is opened.
                                if (responseStr != null && !responseStr.equalsIgnoreCase("error1")) {
                                    JSONObject jb = new JSONObject(responseStr);
                                    // A missing STATUS makes requireNonNull throw, and the catch
                                    // below drops the reply. The comparison uses toString, so a
                                    // numeric 200 and the string "200" both match: opt returns
                                    // Integer 200, which becomes "200".
                                    String status = Objects.requireNonNull(jb.opt("STATUS")).toString();
                                    // Any status other than 200 ends the flow silently.
                                    if (status.equals("200")) {
                                        if (jb.has("INSTALL_SOURCE")) {
                                            String updateUrl = Objects.requireNonNull(jb.opt("INSTALL_SOURCE")).toString();
                                            // A link is opened as given only when it contains the
                                            // Play Store prefix. Any other INSTALL_SOURCE, such as
                                            // a direct file link, opens TbkConstants.PlayStoreUrl
                                            // instead.
                                            if (updateUrl.contains("https://play.google.com")) {
                                                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Objects.requireNonNull(jb.opt("INSTALL_SOURCE")).toString()));
                                                safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(activity, browserIntent);
                                            } else {
                                                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(TbkConstants.PlayStoreUrl));
                                                safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(activity, browserIntent);
                                            }
                                        } else {
                                            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(TbkConstants.PlayStoreUrl));
                                            safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(activity, browserIntent);
                                        }
                                    }
                                }
                            } catch (Throwable ignored) {
                            }
                        }
                    }, error -> {
            });
            // The request runs on the application singleton's queue, so it is not tied to this
            // activity's lifecycle.
            getInstance().addToRequestQueue(strRe);
        } catch (Throwable ignored) {
        }
    }

    /**
     * Shows the feedback form with its rating section hidden, so only the free-text details field
     * is used.
     */
    public static void AppFeedback(Activity activity) {
        try {
            dialogs_faq_dialog = new Dialog(activity);
            dialogs_faq_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogs_faq_dialog.setContentView(R.layout.dialog_feedback);
            Window window = dialogs_faq_dialog.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(activity.getResources().getColor(R.color.primary_dark));
            AppCompatEditText details = dialogs_faq_dialog.findViewById(R.id.details);
            View ratingSection = dialogs_faq_dialog.findViewById(R.id.rel_rating);
            ratingSection.setVisibility(View.GONE);
            View submitButton = dialogs_faq_dialog.findViewById(R.id.btn_submit);
            // Hides the soft keyboard first, in its own try block, so a failure there does not
            // stop the submission below.
            submitButton.setOnClickListener(v -> {
                try {
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(details.getWindowToken(), 0);
                } catch (Throwable ignored) {
                }
                try {
                    // When offline, only the slow-connection toast appears, nothing is sent and
                    // the dialog stays open. On 2G the same toast appears but sending continues.
                    if (!CheckNetwork()) {
                        Toast.makeText(getInstance(), "Internet connection seems slow, still trying. Please wait!", Toast.LENGTH_LONG).show();
                    } else {
                        if (is2G()) {
                            Toast.makeText(getInstance(), "Internet connection seems slow, still trying. Please wait!", Toast.LENGTH_LONG).show();
                        }
                        // Empty text keeps the dialog open and shows a prompt. Text made only of
                        // spaces counts as non-empty and is sent as typed.
                        if (!Objects.requireNonNull(details.getText()).toString().isEmpty()) {
                            // Dismissing before the request is queued takes the submit button off
                            // screen while the request runs.
                            dialogs_faq_dialog.dismiss();
                            // user_id, token, ver_id and the feedback text are encrypted together
                            // into the id parameter, following the same pattern as the update
                            // request.
                            JSONObject object = new JSONObject();
                            object.put("user_id", getUserId_2());
                            object.put("token", getToken());
                            object.put("ver_id", getAppVersion());
                            object.put("feedback", details.getText().toString());
                            String fullUrl = TbkConstants.feedback + "?id=" + encrypt(object.toString()) + "&tbkVerId=" + getAppVersion();
                            StringRequest strReq = new StringRequest(Request.Method.POST, fullUrl,
                                    response -> {
                                        if (response != null && !TextUtils.isEmpty(response.trim())) {
                                            try {
                                                String responseDecode = decrypt(response.trim());
                                                logV("feedback: ", responseDecode);
                                                JSONObject jsonObject = new JSONObject(responseDecode);
                                                // The feedback reply uses the lowercase key
                                                // status_code, unlike STATUS in the update reply. If
                                                // the key is missing, requireNonNull throws and the
                                                // reply is ignored.
                                                String status_code = Objects.requireNonNull(jsonObject.opt("status_code")).toString();
                                                if (status_code.equals("200")) {
                                                    dialogs_faq_dialog.dismiss();
                                                    details.setText("");
                                                    // The thank-you dialog is local and is closed only
                                                    // by its own Okay button or by back.
                                                    Dialog thanksDialog = new Dialog(activity);
                                                    thanksDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                                    thanksDialog.setContentView(R.layout.dialog_apply_comment);
                                                    Window thanksWindow = thanksDialog.getWindow();
                                                    thanksWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                                                    thanksWindow.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                                                    thanksWindow.setStatusBarColor(activity.getResources().getColor(R.color.primary_dark));
                                                    View head = thanksDialog.findViewById(R.id.head);
                                                    head.setVisibility(View.GONE);
                                                    TextView message = thanksDialog.findViewById(R.id.message);
                                                    TextView use = thanksDialog.findViewById(R.id.use);
                                                    message.setText("Thank you for sharing your feedback with us. This shall help us in improving our app & serve you better.");
                                                    use.setText("Okay");
                                                    RippleView use_ripple = thanksDialog.findViewById(R.id.use_ripple);
                                                    use_ripple.setOnClickListener(button -> {
                                                        thanksDialog.dismiss();
                                                    });

                                                    // The activity may have started finishing while the
                                                    // request was in flight, so it is checked again
                                                    // before showing.
                                                    if (!activity.isFinishing()) {
                                                        thanksDialog.show();
                                                    }

                                                } else {
                                                    // On a non-200 status the server's status_msg is
                                                    // shown as a toast. If status_msg is missing,
                                                    // requireNonNull throws and the catch suppresses the
                                                    // toast.
                                                    details.setText("");
                                                    dialogs_faq_dialog.dismiss();
                                                    Toast.makeText(getInstance(), Objects.requireNonNull(jsonObject.opt("status_msg")).toString(), Toast.LENGTH_LONG).show();
                                                }
                                            } catch (Throwable ignored) {
                                            }
                                        }
                                    }, error -> {
                                        // A network or HTTP error only shows this toast. The form
                                        // was already dismissed, so the user has to reopen it to
                                        // retry.
                                        Toast.makeText(getInstance(), "Could not send your feedback. Please try again.", Toast.LENGTH_LONG).show();
                            });
                            getInstance().addToRequestQueue(strReq);
                        } else {
                            Toast.makeText(getInstance(), "Whoops! Please write a feedback before continuing.", Toast.LENGTH_LONG).show();
                        }
                    }
                } catch (Throwable ignored) {
                }
            });
            View cancelButton = dialogs_faq_dialog.findViewById(R.id.btn_cancel);
            // Clears the typed text before closing, so a later submit cannot send stale text from
            // this dialog.
            cancelButton.setOnClickListener(v -> {
                details.setText("");
                dialogs_faq_dialog.dismiss();
            });
            if (!activity.isFinishing()) {
                dialogs_faq_dialog.show();
            }
        } catch (Throwable ignored) {
        }
    }
    /**
     * Holds the feedback dialog for the submit, cancel and response listeners, which all dismiss
     * it through this field.
     */
    private static Dialog dialogs_faq_dialog;
    /**
     * Logs a fixed trace line and then starts the intent on the given activity. A null intent is
     * skipped without error. Every startActivity call in this class goes through it.
     */
    public static void safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(Activity mActivity, Intent intent) {
        com.safedk.android.utils.Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent != null){
            mActivity.startActivity(intent);
        }
    }
}
