/*
 * Shows the details of a data recharge taken from the launching intent's extras, with three
 * numbered instruction rows, and sends the recharge request when asked. Static helpers take the
 * activity as an argument, so code outside the class can finish it with a transition, submit the
 * request, or set its progress dialog. submitRecharge builds a JSON request and runs a
 * ReadWebJsonTask with this activity as its ResultListener. The task calls onDone, which shows the
 * loading dialog, and then onResult, which closes the dialog and reads STATUS. A status of 200
 * updates the stored balance, logs an analytics event and opens RechargeSubmissionActivity, while
 * 500 shows either an update prompt or the server's message.
 */
package com.galranex.galranex.activities;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.apsalar.sdk.Apsalar;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.custom.GalraNexActivity;
import com.galranex.galranex.utils.CustomFontNoto;
import com.galranex.galranex.utils.ExceptionHandler;
import com.galranex.galranex.utils.RippleView;
import com.galranex.galranex.utils.Singleton;
import com.galranex.galranex.utils.Utils;

import app.core.ActivityTracker;
import app.core.ReadWebJsonTask;
import app.core.ReflectiveLoader;
import app.core.ResultListener;
import app.core.RechargeRippleListener;
import app.core.ConfirmRippleListener;
import app.core.CancelRippleListener;

import org.json.JSONObject;

/**
 * Implements ResultListener so the request task can report back through onDone and onResult.
 */
public class ConfirmRecharge extends GalraNexActivity implements ResultListener {

    private CustomFontNoto mobileText, locationText, dataText, validityText;

    /**
     * Filled from intent extras in onCreate; dataAmount is used both in the request and in the
     * balance calculation after success.
     */
    private String mobileNumber,planName, operatorName, operatorCity, dataAmount, validity,dataDescription;
    private RippleView confirmButton, cancelButton;
    private Tracker mTracker;
    private LinearLayout instructionLayout1, instructionLayout2, instructionLayout3;
    /**
     * loadingDialog is built in onCreate and shown while the request runs; progressDialog is
     * supplied from outside through setProgressDialog.
     */
    private Dialog loadingDialog, progressDialog;
    private ActivityTracker cdApptrack;

    @Override
    protected void onStart() {
        super.onStart();
        try {
            // Analytics Starts Here
            GoogleAnalytics.getInstance(this).reportActivityStart(this);
            // Analytics Ends Here

            // Analytics Starts Here
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                //create an activity tracker instance
                cdApptrack = ActivityTracker.getInstance(this);
                //start reporting/tracking
                cdApptrack.start(null, null);
            }
            // Analytics Ends Here

        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        try {

            // Analytics
            GoogleAnalytics.getInstance(this).reportActivityStop(this);

            // Analytics Starts Here
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                //end the session and report the event
                if (cdApptrack != null)
                    cdApptrack.stop();
            }
            // Analytics Ends Here
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces the default uncaught exception handler for every thread in the process; it is
        // installed first so failures during setup reach it.
        Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(this));
        try {

            // The theme must change before setContentView so that the inflated views use it.
            Utils.ChangeAppTheme(ConfirmRecharge.this);
            setContentView(R.layout.activity_confirm_recharge);

            mobileText = (CustomFontNoto) findViewById(R.id.mobile_number_text);
            locationText = (CustomFontNoto) findViewById(R.id.operator_location_text);
            dataText = (CustomFontNoto) findViewById(R.id.data_recharge_text);
            validityText = (CustomFontNoto) findViewById(R.id.validity_text);
            confirmButton = (RippleView) findViewById(R.id.confirm);
            cancelButton = (RippleView) findViewById(R.id.cancel);
            // A translucent, untitled dialog showing a custom progress layout; setting it
            // cancelable lets Back close it.
            loadingDialog = new Dialog(ConfirmRecharge.this, android.R.style.Theme_Translucent);
            loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loadingDialog.setContentView(R.layout.dialog_custom_progressbar);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = loadingDialog.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                // Translucent status must be cleared, or the status bar color set on the next line
                // does not show.
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(Color.parseColor("#388e3c"));
            }
            loadingDialog.setCancelable(true);
            // Any missing extra is null and appears as the text "null" in the labels below,
            // because of Java string concatenation.
            Intent intent = getIntent();
            mobileNumber = intent.getStringExtra("MobileNumber");
            operatorName = intent.getStringExtra("Operator_name");
            operatorCity = intent.getStringExtra("Operator_city");
            planName = intent.getStringExtra("PlanName");
            dataAmount = intent.getStringExtra("MobileData");
            validity = intent.getStringExtra("Validity");
            dataDescription=intent.getStringExtra("DataDesc");

            mobileText.setText("Mobile Number: " + mobileNumber);
            locationText.setText(operatorName + ", " + operatorCity);
            // The data amount and the description are joined with no separator between them.
            dataText.setText(planName + ", " + dataAmount + ""+dataDescription);
            validityText.setText("Validity " + validity);

            /*InstructionTextView*/
            instructionLayout1 = (LinearLayout) findViewById(R.id.llInstructionOrder1);
            /*Add instruction view*/
            addInstructions(
                    "Data packs are only redeemable on Prepaid numbers.\n" +
                            "Redemption is currently not available for postpaid connections.", 1, instructionLayout1);

            /*InstructionTextView*/
            instructionLayout2 = (LinearLayout) findViewById(R.id.llInstructionOrder2);
            /*Add instruction view*/
            addInstructions(
                    "In case of transaction failure, you will get data refunded in your Pointly wallet.", 2, instructionLayout2);

            /*InstructionTextView*/
            instructionLayout3 = (LinearLayout) findViewById(R.id.llInstructionOrder3);
            /*Add instruction view*/
            addInstructions(
                    "Data recharges will be done as per availability with the operators.", 3, instructionLayout3);

            // Confirm, cancel and the back image each get a listener that holds this activity.
            confirmButton.setOnRippleCompleteListener(new ConfirmRippleListener(ConfirmRecharge.this));
            cancelButton.setOnRippleCompleteListener(new CancelRippleListener(ConfirmRecharge.this));
            RippleView img_emp_back = (RippleView) findViewById(R.id.img_emp_back);
            img_emp_back.setOnRippleCompleteListener(new RechargeRippleListener(this));
            // Obtain the shared Tracker instance.
            GalraNex application = (GalraNex) getApplication();
            mTracker = application.getTracker(GalraNex.TrackerName.APP_TRACKER);
            mTracker.enableAdvertisingIdCollection(true);
            mTracker.enableAutoActivityTracking(true);
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }

    /**
     * This field is overwritten on each call to addInstructions.
     */
    private String[] instructionParts = null;

    private void addInstructions(String Instructions, int orderNumber, LinearLayout llInstruction) {
        try {
            // Each piece separated by two spaces becomes its own numbered row; the strings passed
            // in onCreate have no double spaces, so each call adds one row.
            instructionParts = Instructions.split("  ");
            for (int i = 0; i < instructionParts.length; i++) {
                LinearLayout parentLayout = new LinearLayout(getApplicationContext());
                parentLayout.setOrientation(LinearLayout.HORIZONTAL);

                CustomFontNoto srNumber = new CustomFontNoto(getApplicationContext());
                CustomFontNoto textLabelView = new CustomFontNoto(getApplicationContext());

                // The sum is computed before the string is appended, so text "A  B" with
                // orderNumber 2 gives the rows "2. A" and "3. B".
                srNumber.setText(i + orderNumber + ". ");
                srNumber.setTextColor(Color.BLACK);
                srNumber.setTextSize(12);

                textLabelView.setId(i);
                textLabelView.setTextAppearance(getApplicationContext(), android.R.style.TextAppearance_Medium);
                textLabelView.setText(instructionParts[i].trim());
                textLabelView.setTextColor(Color.BLACK);
                textLabelView.setPadding(10, 0, 0, 0);

                textLabelView.setTextSize(12);

                parentLayout.addView(srNumber);
                parentLayout.addView(textLabelView);
                llInstruction.addView(parentLayout);
            }
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }

    @Override
    public final void onDone() {
        try {
            /*Display the progress dialog here*/
            if (loadingDialog != null && !loadingDialog.isShowing() && !ConfirmRecharge.this.isFinishing())
                loadingDialog.show();
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }

    @Override
    public final void onResult(String resultSet) {
        try {
            // The dialog is dismissed before the result is checked, so it closes on every path,
            // including errors.
            if (loadingDialog != null && loadingDialog.isShowing())
                loadingDialog.dismiss();
            // A null result or "error1" only closes the dialog and shows the user nothing.
            if (resultSet != null && !resultSet.equalsIgnoreCase("error1")) {
                JSONObject jsonObject;
                jsonObject = new JSONObject(resultSet);
                if (jsonObject.getString("STATUS").toString().equals("200")) {
                    // Spaces are removed before parsing, so a balance of "500" and an amount of
                    // "200" give 300.0; a value that is not a number throws, and the catch below
                    // skips the save and the navigation.
                    float balance = (Float.parseFloat(Singleton.BalanceData.replaceAll(" ", "")) - Float.parseFloat(dataAmount.replaceAll(" ", "")));
                    final SharedPreferences prefs
                            = PreferenceManager.getDefaultSharedPreferences(ConfirmRecharge.this);
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString("RECHARGE_SCREEN_CONTENT", Singleton.RECHARGE_SCREEN_CONTENT);
                    editor.putString("ReferalSource", Singleton.ReferalSource);
                    editor.putString("ReferalFBSource", Singleton.ReferalFBSource);
                    editor.putFloat("Current Balance", balance);
                    editor.putFloat("Amount Redeemed", Float.parseFloat(dataAmount.replaceAll(" ", "")));
                    editor.putString("Redemption Requested", "Data Recharge");
                    editor.putString("Redemption Amount Requested", dataAmount + "");
                    // commit writes synchronously, so the new balance is stored before the next
                    // screen opens.
                    editor.commit();

                    // An absent or empty referral flag selects "REvent113", any other value
                    // selects "Event113", and both send the same payload.
                    if (prefs.getString("IS_REFERAL_REGISTRATION", "").equalsIgnoreCase("")) {
                        JSONObject eventname = new JSONObject();
                        eventname.put("UserID", GalraNex.getUserId_2());
                        eventname.put("Current Balance", Singleton.BalanceAMt);
                        eventname.put("Redemption Requested", "Data Recharge");
                        eventname.put("Redemption Amount Requested", dataAmount + "");
                        Apsalar.eventJSON("REvent113", eventname);
                    } else {
                        JSONObject eventname = new JSONObject();
                        eventname.put("UserID", GalraNex.getUserId_2());
                        eventname.put("Current Balance", Singleton.BalanceAMt);
                        eventname.put("Redemption Requested", "Data Recharge");
                        eventname.put("Redemption Amount Requested", dataAmount + "");
                        Apsalar.eventJSON("Event113", eventname);
                    }
                    startActivity(new Intent(ConfirmRecharge.this, RechargeSubmissionActivity.class));
                    overridePendingTransition(R.anim.enter, R.anim.exit);
                } else if (jsonObject.get("STATUS").toString().equals("500")) {
                    /*To check whether the update is available or not.*/
                    if (jsonObject.get("STATUS_MESSAGE").toString().equals("incorrect version")) {
                        Utils.appUpdatePopUp(ConfirmRecharge.this);
                    } else
                        Utils.toast(ConfirmRecharge.this, jsonObject.get("STATUS_MESSAGE").toString());
                }
            }

        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // Closes the screen with the same slide transition that finishWithTransition uses.
            finish();
            overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }

    public static void finishWithTransition(ConfirmRecharge confirmRecharge) {
        try {
            confirmRecharge.finish();
            /*overridePendingTransition*/
            confirmRecharge.overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }

    public static void submitRecharge(ConfirmRecharge confirmRecharge) {
        try {
            // With no network, only a toast appears and no request is sent; on 2G the user is
            // warned but the request still goes ahead.
            if (!Utils.CheckNetwork()) {
                Utils.netStatusToastMsg(confirmRecharge);
            } else {
                if (Utils.is2G())
                    Utils.NetToastMsg(confirmRecharge);
                // The request is sent only when the user id and token pass the credential check;
                // otherwise nothing happens and the user gets no message.
                if (Utils.isValidCredentials(GalraNex.getUserId_2(), GalraNex.getToken())) {
                    // create the object
                    JSONObject jsonObjSend = new JSONObject();
                    // add the key values to that json object
                    jsonObjSend.put("USER_ID", GalraNex.getUserId_2());
                    jsonObjSend.put("", GalraNex.getAppVersion());
                    jsonObjSend.put("TOKEN", GalraNex.getToken());
                    jsonObjSend.put("TRANSFER_DATA", confirmRecharge.dataAmount);
                    jsonObjSend.put("MOBILE_NO", confirmRecharge.mobileNumber);
                    jsonObjSend.put("DEVICE_ID", Utils.getDeviceID());
                    jsonObjSend.put("OPERATOR_NAME", confirmRecharge.operatorName);
                    jsonObjSend.put("OPERATOR_LOCATION", confirmRecharge.operatorCity);
                    jsonObjSend.put("PLAN_NAME", confirmRecharge.planName);
                    // The task gets this activity as its listener, so onDone and onResult run on
                    // it.
                    ReadWebJsonTask task = new ReadWebJsonTask(confirmRecharge);
                    // The second task argument is read reflectively from a class resolved at runtime.
                    Object holder;
                    try {
                        // A new instance is built with the no-argument constructor and a field is
                        // read from it for the second argument; if the constructor call fails, its
                        // cause is rethrown unwrapped and reaches the outer catch only if it is an
                        // Exception.
                        holder = ((Class) ReflectiveLoader.resolve(new char[]{}, 207, 4, true, 1))
                                .getDeclaredConstructor().newInstance();
                    } catch (Throwable t) {
                        throw ConfirmRecharge.<RuntimeException>sneakyThrow(t.getCause());
                    }
                    task.execute(jsonObjSend,
                            ((Class) ReflectiveLoader.resolve(new char[]{}, 207, 4, true, 1)).getField("").get(holder),
                            confirmRecharge);
                }
            }
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }

    }

    public static Dialog setProgressDialog(ConfirmRecharge confirmRecharge, Dialog progressDialog) {
        // Stores the dialog and returns it unchanged, so a caller can assign and use it in one
        // expression.
        confirmRecharge.progressDialog = progressDialog;
        return progressDialog;
    }

    public static Dialog getProgressDialog(ConfirmRecharge confirmRecharge) {
        return confirmRecharge.progressDialog;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Dismissing the dialog here keeps a visible dialog from outliving its window.
            if (progressDialog != null && progressDialog.isShowing())
                progressDialog.dismiss();
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, this cast does nothing at runtime, so a checked exception passes
        // through undeclared; the RuntimeException return type lets callers write throw
        // sneakyThrow(...) so the compiler sees the path end.
        throw (T) thrown;
    }
}
