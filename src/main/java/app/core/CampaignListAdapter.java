/*
 * Binds a list of campaign records to rows that show a shortened title, a name, a reward amount
 * and an icon, and hangs a CampaignActionListener, built with the adapter, the record and its
 * position, on each row. The adapter is also a ResultListener for a campaign request. onDone shows
 * the shared progress dialog. onResult parses the returned CAMPAIGN object, stores its package and
 * campaign id in the local database, builds a JSON request and starts an InstallTask. InstallTask
 * posts that request off the main thread, then opens the returned land_url or shows an error.
 * onResult sets appRedirection before the task starts, and the task reads it to decide which
 * progress indicator to show and dismiss.
 */
package app.core;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.preference.PreferenceManager;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import app.core.ApiConnection.Requests.ContactRequest;
import app.core.DisplayOptions.DisplayOptionsBuilder;

import com.galranex.galranex.activities.NewNormalAppDetails;
import com.galranex.galranex.activities.NewRetensionAppDetailsPage;
import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.utils.CustomFontQuestrialRegular;
import com.galranex.galranex.utils.Dialogs;
import com.galranex.galranex.utils.RippleView;
import com.galranex.galranex.utils.TrackingAPI;
import com.galranex.galranex.utils.Utils;

import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

/**
 * Raw adapter, so each bind and create call casts to AppViewHolder and each list element to
 * ProfileRecord.
 */
public final class CampaignListAdapter extends RecyclerView.Adapter implements ResultListener {


    /**
     * Host screen: source of resources and drawables, the context for the dialog, and the screen
     * used to start the detail and browser activities.
     */
    AppCompatActivity activity;

    /**
     * Replaced by a new helper on every accepted onResult call; null until the first one.
     */
    private AppDatabaseHelper dbHelper;

    /**
     * Read from the first_app_install preference on each onResult; it is false when the preference
     * is missing.
     */
    private boolean firstInstall;

    /**
     * The caller's list itself, not a copy, so the adapter sees any later change the caller makes
     * to it; elements are cast to ProfileRecord on read.
     */
    CopyOnWriteArrayList items;

    SharedPreferences prefs;

    /**
     * Built once in the constructor and shared by the adapter and InstallTask: onDone and
     * onPreExecute show it, and onResult and onPostExecute dismiss it.
     */
    private final Dialog progressDialog;


    /**
     * Redirection mode from the latest campaign response; "APPSTORE" switches InstallTask to the
     * Dialogs progress indicator instead of the shared dialog.
     */
    private String appRedirection;

    /**
     * Casts to AppViewHolder, which holds because onCreateViewHolder only ever creates that type.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        CampaignListAdapter.this.onBindViewHolder((CampaignListAdapter.AppViewHolder) holder, position);
    }

    /**
     * Any exception while binding is logged and the row is left partly filled, with whatever was
     * set before the failure.
     */
    private void onBindViewHolder(CampaignListAdapter.AppViewHolder viewHolder,final int position) {

        try {
            String campTitle;
            ProfileRecord record = (ProfileRecord) items.get(position);
            // Titles longer than 16 characters are cut to 16 plus "..": a 20-character label shows
            // as 18 characters, and a label of exactly 16 shows whole.
            if ((record.label).length() > 16) {
                campTitle = (record.label).substring(0, 16) + "..";
            } else {
                campTitle = record.label;
            }

            viewHolder.typeView.setText(campTitle);
            String camptitle;
            // Welcome-bonus rows always read "Welcome Bonus"; other rows show the app name cut at
            // 15 characters plus "...", so a 17-character name shows as 18 characters.
            if (!record.kind.equals("welcome_bonus")) {
                if ((record.appName).length() > 15) {
                    camptitle = (record.appName).substring(0, 15) + "...";
                } else {
                    camptitle = record.appName;

                }
                viewHolder.nameView.setText(camptitle);

            } else
                viewHolder.nameView.setText("Welcome Bonus");
            // The kind decides the button text and its background drawable.
            if (record.kind.equals("")) {
                viewHolder.actionButton.setText("Install");

                if (Utils.GetDeviceVersion() < 16) {

                    viewHolder.actionButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.raised_selector_app_two));

                } else {
                    viewHolder.actionButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.raised_selector_app_two));
                }

            } else if (record.kind.equals("")) {
                viewHolder.actionButton.setText("Install");
                if (Utils.GetDeviceVersion() < 16) {

                    viewHolder.actionButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.raised_selector_app_one));
                } else {
                    viewHolder.actionButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.raised_selector_app_one));
                }

            } else if (record.kind.equals("welcome_bonus")) {
                // getDimension already returns pixels, so the size is applied in pixel units to
                // keep it from being scaled a second time.
                final float SizeFloat = activity.getResources().getDimension(R.dimen.text_altsksh);
                viewHolder.nameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, SizeFloat);
                viewHolder.actionButton.setText("");
                // Fully opaque ARGB colour (alpha ff) for the welcome-bonus title.
                viewHolder.typeView.setTextColor(0xff3f51b5);
                if (Utils.GetDeviceVersion() < 16) {
                    viewHolder.actionButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.raised_selector_app_welcome));
                } else {
                    viewHolder.actionButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.raised_selector_app_welcome));
                }

            }


            // The word is joined straight to formatAmount's result; only the data-only case of
            // formatAmount starts with a space.
            if (record.kind.equals("welcome_bonus")) {
                viewHolder.amountView.setText("Get Extra" + formatAmount(record.amount, record.data));
            } else {
                viewHolder.amountView.setText("Get" + formatAmount(record.amount, record.data));
            }


            // Welcome bonuses use a bundled icon. Other rows load iconUrl with memory and disk
            // caching, and default_image stands in while loading, for an empty URL and on failure.
            if (record.kind.equals("welcome_bonus")) {
                viewHolder.iconView.setImageResource(R.drawable.bonus_icon);
            } else {
                try {
                    GlideImageLoader imageLoader = GlideImageLoader.getInstance();
                    DisplayOptionsBuilder optionsBuilder = new DisplayOptionsBuilder();
                    optionsBuilder.cacheOnDisk = true;
                    optionsBuilder.considerExif = true;
                    optionsBuilder.cacheInMemory = true;
                    optionsBuilder.emptyUriDrawable = activity.getResources().getDrawable(R.drawable.default_image);
                    optionsBuilder.failDrawable = activity.getResources().getDrawable(R.drawable.default_image);
                    optionsBuilder.stubDrawable = activity.getResources().getDrawable(R.drawable.default_image);
                    DisplayOptions options = new DisplayOptions(optionsBuilder, (byte) 0);
                    imageLoader.display(record.iconUrl, new ImageViewAware(viewHolder.iconView), options, null);
                } catch (Exception e) {
                    Utils.exceptionMessage(e);
                }

            }
            // Set on every bind because holders are reused; without it a recycled row would keep
            // the previous record's listener and position.
            viewHolder.rootView.setOnRippleCompleteListener(new CampaignActionListener(this, record, position));
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }




    /**
     * viewType is ignored, so every row uses the same layout.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent,final int viewType) {
        return inflateHolder(parent);
    }



    /**
     * Keeps the given list and activity and builds the shared progress dialog once, with a
     * translucent theme, no title and a custom layout.
     */
    public CampaignListAdapter(AppCompatActivity parent, CopyOnWriteArrayList items) {
        this.activity = parent;
        this.items = items;
        this.prefs = PreferenceManager.getDefaultSharedPreferences(parent);
        this.progressDialog = new Dialog(parent, android.R.style.Theme_Translucent);
        this.progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.progressDialog.setContentView(R.layout.dialog_custom_progressbar);
        // From Lollipop on, setStatusBarColor only takes effect when the window draws system bar
        // backgrounds and the translucent status flag is cleared; the colour is a fixed ARGB int.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.progressDialog.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(-13070788);
        }
        // Cancelable, so the back key can close the dialog while a request is pending.
        this.progressDialog.setCancelable(true);
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row to the parent itself.
     */
    private AppViewHolder inflateHolder(ViewGroup viewGroup) {
        View inflate = null;
        try {
            inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_home_top_apps_above15, viewGroup, false);
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
        return new AppViewHolder(inflate);
    }

    /**
     * Showing a dialog for a finishing activity can fail with a window token error, so it is
     * skipped then; the isShowing check avoids showing it twice.
     */
    @Override
    public final void onDone() {
        try {
            if (!this.progressDialog.isShowing() && !this.activity.isFinishing()) {
                this.progressDialog.show();
            }
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }

    /**
     * Handles the campaign response: it closes the dialog, records the campaign locally, builds
     * the request and starts InstallTask.
     */
    @Override
    public final void onResult(String response) {
        try {
            try {
                // Dismissed first, so the dialog closes for every response, including null and
                // "error1".
                if (this.progressDialog.isShowing()) {
                    this.progressDialog.dismiss();
                }
                if (response != null && !response.equalsIgnoreCase("error1")) {
                    // CAMPAIGN is read as text and then parsed as an object of its own.
                    JSONObject Campaign = new JSONObject(new JSONObject(response).getString("CAMPAIGN"));
                    this.appRedirection = Campaign.get("APP_REDIRECTION").toString();

                    // getWritableDatabase opens the database, creating it if needed, before the
                    // row lookups below.
                    this.dbHelper = new AppDatabaseHelper(this.activity);
                    this.dbHelper.getWritableDatabase();

                    this.firstInstall = this.prefs.getBoolean("first_app_install", false);
                    // An invite-bonus row is added only after the first install has been flagged,
                    // and only once per campaign id, because the lookup skips ids already stored.
                    if (this.firstInstall && !this.dbHelper.hasRowInDatabase("InviteBonusOne", "camp_id", Campaign.get("CAMP_ID").toString())) {
                        this.dbHelper.insertInviteBonus(Campaign.get("APP_PACKAGE").toString(), Campaign.get("CAMP_ID").toString());
                    }

                    // A detect-app row is stored once per campaign id, whatever the install flag.
                    if (!this.dbHelper.hasRowInDatabase("DetectAppPackge", "camp_id", Campaign.get("CAMP_ID").toString())) {
                        this.dbHelper.insertDetectApp(Campaign.get("APP_PACKAGE").toString(), Campaign.get("CAMP_ID").toString());
                    }

                    JSONObject request = new JSONObject();
                    request.put("user_id", GalraNex.getUserId_2());
                    request.put("camp_id", Campaign.get("CAMP_ID").toString());
                    request.put("from", "");
                    request.put("", Campaign.get("").toString());
                    request.put("token", GalraNex.getToken());
                    // The advertising id is sent as an empty string when none has been saved.
                    request.put("ANDROID_ADV_ID", this.prefs.getString("advertisingId", ""));
                    request.put("DEVICE_ID", Utils.getDeviceID());
                    request.put("", GalraNex.getAppVersion());
                    // With no network the user is told and the method returns; the database rows
                    // above are already written, but no request is sent.
                    boolean network = Utils.CheckNetwork();
                    if (!network) {
                        Utils.netStatusToastMsg(this.activity);
                        return;
                    }
                    // A 2G connection only triggers a warning; the request still goes out.
                    if (Utils.is2G()) {
                        Utils.NetToastMsg(this.activity);
                    }
                    // The parameters are the JSON request at index 0, the URL string at index 1
                    // and the activity at index 2; readAppUrl reads only the first two.
                    InstallTask installTask = new InstallTask();
                    Object[] params = new Object[3];
                    params[0] = request;
                    // the request URL is read from a field of a reflectively resolved class
                    Object urlHolder;
                    try {
                        urlHolder = ((Class) ClassResolver.resolve(new char[]{}, 207, 4, true, 1))
                                .getDeclaredConstructor(null).newInstance(null);
                    } catch (Throwable e) {
                        // A failure is swapped for its cause. An Exception cause is logged by the
                        // catch below, and any other Throwable reaches the outer catch.
                        throw e.getCause();
                    }
                    params[1] = ((Class) ClassResolver.resolve(new char[]{}, 207, 4, true, 1))
                            .getField("").get(urlHolder);
                    params[2] = this.activity;
                    installTask.execute(params);
                }
            } catch (Exception e) {
                Utils.exceptionMessage(e);
            }
        } catch (Throwable undeclared) {
            // Throwables that are not Exceptions, such as the rethrown cause above, leave
            // unchanged; rethrow lets them pass even though onResult declares no checked
            // exceptions.
            throw rethrow(undeclared);
        }
    }

    /**
     * Spaces are stripped before each positive test. If amount is positive it wins: "10" with data
     * "2" or "0" gives fmt(10.0). Amount "0" with data "2" gives " " + fmt(2.0). When neither is
     * positive, or a value is null or not a number, the result is "" (errors are logged).
     */
    private static String formatAmount(String amount, String data) {
        String formatAmount = "";
        try {
            if (Float.parseFloat(amount.replaceAll(" ", "")) > 0.0f && Float.parseFloat(data.replaceAll(" ", "")) > 0.0f) {
                formatAmount = "" + Utils.fmt(Double.parseDouble(amount));
            } else if (Float.parseFloat(amount.replaceAll(" ", "")) > 0.0f && !(Float.parseFloat(data.toString().replaceAll(" ", "")) > 0.0f)) {
                formatAmount = "" + Utils.fmt(Double.parseDouble(amount));
            } else if (!(Float.parseFloat(amount.replaceAll(" ", "")) > 0.0f) && Float.parseFloat(data.toString().replaceAll(" ", "")) > 0.0f) {
                formatAmount = " " + Utils.fmt(Double.parseDouble(data)) + "";
            } else {
                formatAmount = "";
            }
        } catch (final Exception e) {
            Utils.exceptionMessage(e);
        }
        return formatAmount;
    }

    /**
     * Sends the prepared request in the background and handles the reply on the main thread; owner
     * is the enclosing adapter.
     */
    final class InstallTask extends AsyncTask {
        private CampaignListAdapter owner;

        private InstallTask() {
            super();
            owner = CampaignListAdapter.this;
        }

        InstallTask(byte b) {
            this();
        }

        /**
         * Runs off the main thread, so the network call does not block the UI.
         */
        @Override
        protected final Object doInBackground(Object[] objArr) {
            return readAppUrl(objArr);
        }

        @Override
        protected final void onPostExecute(Object result) {

            super.onPostExecute((String) result);
            try {
                // Matches onPreExecute: in APPSTORE mode the shared dialog was never shown, so
                // only the other modes dismiss it here.
                if (!owner.appRedirection.equals("APPSTORE") && owner.progressDialog != null && owner.progressDialog.isShowing()) {
                    owner.progressDialog.dismiss();
                }
                // A failed send returns "", which is not valid JSON; the parse then throws and is
                // logged.
                if (result != null && !((String) result).equalsIgnoreCase("error1")) {
                    JSONObject jsonObject = new JSONObject((String) result);
                    // status_code is compared as text, so either a number or a string 200 matches.
                    if (jsonObject.get("status_code").toString().equals("200")) {
                        // The response's own APP_REDIRECTION wins here. APPSTORE and a missing key
                        // both open land_url through Utils.WebViewClient, and any other value
                        // sends it to a VIEW intent.
                        if (jsonObject.has("APP_REDIRECTION")) {
                            if (jsonObject.get("APP_REDIRECTION").toString().equals("APPSTORE")) {
                                Utils.WebViewClient(jsonObject.get("land_url").toString(), owner.activity);
                            } else {
                                owner.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(jsonObject.get("land_url").toString())));
                                owner.activity.overridePendingTransition(R.anim.enter, R.anim.exit);
                            }
                        } else {
                            Utils.WebViewClient(jsonObject.get("land_url").toString(), owner.activity);
                        }
                    } else if (jsonObject.get("status_code").toString().equals("400")) {
                        Utils.toast(owner.activity, "Invalid request ");
                    } else if (jsonObject.get("status_code").toString().equals("500")) {
                        if (jsonObject.get("status_msg").toString().equals("incorrect version")) {
                            Utils.appUpdatePopUp(owner.activity);
                        } else {
                            Utils.toast(owner.activity, jsonObject.get("status_msg").toString());
                        }
                    }
                }
            } catch (Exception e) {
                Utils.exceptionMessage(e);
            }
        }

        /**
         * Runs on the main thread before doInBackground and picks the progress indicator from
         * appRedirection.
         */
        @Override
        protected final void onPreExecute() {
            super.onPreExecute();
            try {
                if (owner.appRedirection.equals("APPSTORE")) {
                    Dialogs.ProgressDialogShow(owner.activity);

                } else if (owner.progressDialog != null && !owner.progressDialog.isShowing() && !owner.activity.isFinishing()) {
                    owner.progressDialog.show();
                }
            } catch (Exception e) {
                Utils.exceptionMessage(e);
            }
        }

        /**
         * Returns the server's reply, or "" when the send throws, and logs both the URL and the
         * reply.
         */
        private String readAppUrl(Object... objArr) {
            String response = "";
            try {
                String url = (String) objArr[1];
                JSONObject request = (JSONObject) objArr[0];
                response = ContactRequest.sendRequest(url, request);
                Utils.SystemPrintln("ReadAppUrl : Url=> " + url + " Response=> " + response);
            } catch (Exception e) {
                Utils.exceptionMessage(e);
            }
            return response;
        }
    }


    /**
     * Opens the normal detail screen with the record's campaign, name, amount, data, icon and
     * package as extras. An out-of-range position throws, the error is logged and nothing opens.
     */
    public final void openNormalDetails(int position) {
        try {
            Intent intent = new Intent(this.activity, NewNormalAppDetails.class);
            intent.putExtra("camp_id", ((ProfileRecord) this.items.get(position)).campId);
            intent.putExtra("AppName", ((ProfileRecord) this.items.get(position)).appName);
            intent.putExtra("AppAmount", ((ProfileRecord) this.items.get(position)).amount);
            intent.putExtra("AppData", ((ProfileRecord) this.items.get(position)).data);
            intent.putExtra("AppIcon", ((ProfileRecord) this.items.get(position)).iconUrl);
            intent.putExtra("AppPackage", ((ProfileRecord) this.items.get(position)).packageName);
            intent.putExtra("Position", position);
            this.activity.startActivity(intent);
            this.activity.overridePendingTransition(R.anim.enter, R.anim.exit);
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }



    /**
     * The retention screen gets no amount or data extras, and the campaign is reported with "1"
     * after the screen starts.
     */
    public final void openRetentionDetails(int position) {
        try {
            Intent intent = new Intent(this.activity, NewRetensionAppDetailsPage.class);
            intent.putExtra("camp_id", ((ProfileRecord) this.items.get(position)).campId);
            intent.putExtra("AppName", ((ProfileRecord) this.items.get(position)).appName);
            intent.putExtra("AppIcon", ((ProfileRecord) this.items.get(position)).iconUrl);
            intent.putExtra("AppPackage", ((ProfileRecord) this.items.get(position)).packageName);
            intent.putExtra("Position", position);
            this.activity.startActivity(intent);
            this.activity.overridePendingTransition(R.anim.enter, R.anim.exit);
            TrackingAPI.Trackcamp(((ProfileRecord) this.items.get(position)).campId, "1");
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }



    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    // lets a checked Throwable pass through a method that does not declare it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }



    /**
     * Looks the row's views up once per holder so each bind reuses them; a view missing from the
     * layout stays null.
     */
    public final class AppViewHolder extends RecyclerView.ViewHolder {
        public CustomFontQuestrialRegular actionButton;

        public CustomFontQuestrialRegular amountView;
        public ImageView iconView;
        public CustomFontQuestrialRegular nameView;
        public RippleView rootView;
        private RippleView installRippleView;
        private CampaignListAdapter owner;
        private CustomFontQuestrialRegular sponsoredView;
        public CustomFontQuestrialRegular typeView;

        public AppViewHolder(View view) {
            super(view);
            this.owner = CampaignListAdapter.this;
            try {
                this.nameView = (CustomFontQuestrialRegular) view.findViewById(R.id.textViewAppName);
                this.iconView = (ImageView) view.findViewById(R.id.imageViewAppIcon);

                this.typeView = (CustomFontQuestrialRegular) view.findViewById(R.id.textViewAppType);


                this.amountView = (CustomFontQuestrialRegular) view.findViewById(R.id.textViewAppAmount);
                this.sponsoredView = (CustomFontQuestrialRegular) view.findViewById(R.id.textViewSponsored);


                this.actionButton = (CustomFontQuestrialRegular) view.findViewById(R.id.button2);
                // rootView carries the ripple listener that onBindViewHolder sets for each record.
                this.rootView = (RippleView) view.findViewById(R.id.root);
                this.installRippleView = (RippleView) view.findViewById(R.id.install_button);
            } catch (Exception e) {
                Utils.exceptionMessage(e);
            }
        }
    }
}
