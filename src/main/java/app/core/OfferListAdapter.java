/*
 * Shows a list of app offers, with name, rating, installs, description, icon and banner, and wires
 * each row to an OfferClickListener. A tap fills the adapter's offerId, packageName and type
 * fields and starts OfferDetailsTask. That task shows a progress dialog chosen by type, posts the
 * request off the main thread, and then opens the returned LAND_URL either as an external view
 * intent or through Utils.WebViewClient. It also records the offer's package in AppDatabaseHelper
 * once per offer id. The offer list is a static field, so the most recently constructed adapter's
 * list is what every instance and listener reads.
 */
package app.core;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.galranex.galranex.activities.TabMainTaskDetailsActivity;
import com.galranex.galranex.R;
import com.galranex.galranex.net.SimpleHttpClient;
import com.galranex.galranex.utils.CustomFontNoto;
import com.galranex.galranex.utils.CustomFontRobotoBold;
import com.galranex.galranex.utils.Dialogs;
import com.galranex.galranex.utils.RippleView;
import com.galranex.galranex.utils.Utils;

import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

public final class OfferListAdapter extends ArrayAdapter<DetailRecord> {
    /**
     * Replaced by each constructor call; OfferClickListener indexes it by row position.
     */
    static CopyOnWriteArrayList<DetailRecord> offers;
    /**
     * Created only for non-APPSTORE offers in onPreExecute and dismissed in onPostExecute if it is
     * still showing.
     */
    public Dialog progressDialog;
    public AppDatabaseHelper database;
    TabMainTaskDetailsActivity activity;
    protected SharedPreferences preferences;
    private LayoutInflater inflater;
    /**
     * offerId, packageName and type hold the values of the last tapped row, written by
     * OfferClickListener just before the task starts.
     */
    protected String offerId;
    protected String packageName;
    protected String type;

    public OfferListAdapter(TabMainTaskDetailsActivity context, CopyOnWriteArrayList<DetailRecord> ListOffers) {
        super(context, R.layout.item_offer_list_above15, ListOffers);
        try {
            this.activity = context;
            offers = ListOffers;
            this.inflater = (LayoutInflater) this.activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // OfferClickListener fetches these preferences again on every tap, so the value set
            // here is overwritten then.
            preferences = PreferenceManager.getDefaultSharedPreferences(context);
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }

    @Override
    public final int getCount() {
        try {
            if (offers != null) {
                return offers.size();
            }
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
        return 0;
    }


    @Override
    public final View getView(final int position, View view, ViewGroup viewGroup) {
        try {
            final OfferViewHolder holder;
            // Only a newly inflated row gets its views looked up; a recycled row reuses the holder
            // stored in its tag.
            if (view == null) {
                view = this.inflater.inflate(
                        R.layout.item_offer_list_above15, viewGroup, false);
                holder = new OfferViewHolder();

                holder.appName = view.findViewById(R.id.app_name_text);
                holder.rating = view.findViewById(R.id.rating_text);
                holder.installCount = view.findViewById(R.id.install_count_text);
                holder.description = view.findViewById(R.id.app_desc_text);
                holder.amount = view.findViewById(R.id.amount);
                holder.banner = view.findViewById(R.id.app_banner);
                holder.icon = view.findViewById(R.id.app_icon);
                holder.root = view.findViewById(R.id.root);

                view.setTag(holder);
            } else {
                holder = (OfferViewHolder) view.getTag();
            }

            holder.appName.setText(offers.get(position).appName + " ");
            // Spaces are removed before parsing, so a rating such as "4 .5" becomes 4.5 and "4" is
            // shown as "4.0". A value that is not a number throws, and this row then skips the
            // remaining fields and its click listener.
            holder.rating.setText(String.valueOf(Float.valueOf(offers.get(position).rating
                    .toString().replaceAll(" ", ""))));
            holder.installCount.setText(offers.get(position).installCount + " Installs");
            // Each "~NL~" marker in the description becomes a line break.
            holder.description.setText(offers.get(position).description.replace("~NL~", "\n")
                    + " ");

            // A new listener is attached on every bind, so a recycled row points at its current
            // position and not at the one it was created for.
            holder.root.setOnRippleCompleteListener(new OfferClickListener(
                    this, position));
            // Image loading has its own try, so an image failure does not undo the text already
            // bound.
            try {
                GlideImageLoader imageLoader = GlideImageLoader.getInstance();
                DisplayOptions.DisplayOptionsBuilder optionsBuilder = new DisplayOptions.DisplayOptionsBuilder();
                optionsBuilder.cacheInMemory = true;
                optionsBuilder.cacheOnDisk = true;
                optionsBuilder.considerExifParams = true;
                // One options object, with memory and disk caching and EXIF handling, is used for
                // both the icon and the banner.
                DisplayOptions options = new DisplayOptions(optionsBuilder, (byte) 0);
                imageLoader.displayImage(
                        offers.get(position).iconUrl.toString(),
                        new ImageViewAware(holder.icon), options, null);


                imageLoader.displayImage(
                        offers.get(position).bannerUrl.toString(),
                        new ImageViewAware(holder.banner), options, null);
            } catch (Exception e) {
                Utils.exceptionMessage(e);
            }
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
        return view;
    }


    static final class OfferViewHolder {
        CustomFontNoto rating;
        ImageView icon;
        ImageView banner;
        CustomFontNoto installCount;
        CustomFontNoto description;
        CustomFontNoto amount;
        CustomFontRobotoBold appName;
        RippleView root;
    }

    final class OfferDetailsTask extends AsyncTask<Object, Object, Object> {
        private OfferListAdapter owner;

        OfferDetailsTask() {
            super();
            // Keeps the enclosing adapter so the callbacks can reach its dialog, activity and
            // shared offer fields.
            owner = OfferListAdapter.this;
        }

        @Override
        protected final Object doInBackground(Object[] params) {
            // params must be {JSONObject request, String url}, the order OfferClickListener
            // builds.
            return fetchOfferDetails(params);
        }

        @Override
        protected final void onPostExecute(Object result) {
            super.onPostExecute((String) result);
            try {
                // The dialog is set only on the non-APPSTORE path, hence the null check.
                if (this.owner.progressDialog != null
                        && this.owner.progressDialog.isShowing()) {
                    this.owner.progressDialog.dismiss();
                }
                final String fetchedResult = (String) result;
                // A failed fetch returns an empty string, which passes this check and then fails
                // JSON parsing, so it ends in the catch below.
                if (fetchedResult != null
                        && !fetchedResult.equalsIgnoreCase("error1")) {
                    JSONObject jsonObject = new JSONObject((String) result);
                    // STATUS is compared as a string, so both a numeric 200 and the text "200"
                    // match.
                    if (jsonObject.get("STATUS").toString().equals("200")) {
                        this.owner.database = new app.core.AppDatabaseHelper(
                                this.owner.activity);
                        // database here is the owner's field that was just assigned.
                        database.getWritableDatabase();
                        // LAND_URL goes to an external ACTION_VIEW intent only when
                        // APP_REDIRECTION is present and not "APPSTORE"; when it is absent or
                        // "APPSTORE", Utils.WebViewClient opens it instead.
                        if (jsonObject
                                .has("APP_REDIRECTION")
                                && !jsonObject.get("APP_REDIRECTION")
                                .toString()
                                .equalsIgnoreCase(
                                        "APPSTORE")) {
                            final Intent intent = new Intent(
                                    "android.intent.action.VIEW", Uri
                                    .parse(jsonObject.get("LAND_URL")
                                            .toString()));
                            activity.startActivity(intent);
                            activity.overridePendingTransition(R.anim.enter, R.anim.exit);
                        } else {
                            final TabMainTaskDetailsActivity context = this.owner.activity;
                            final String url = jsonObject.get("LAND_URL")
                                    .toString();
                            Utils.WebViewClient(url, context);
                        }
                        // The package and offer id are inserted only if no row in that table
                        // already has this offer id as camp_id, so repeated taps add one row.
                        if (!database.hasRowInDatabase("DetectOfferAppPackge", "camp_id",
                                offerId)) {
                            database.insertDetectOfferApp(this.owner.packageName,
                                    offerId);
                        }
                    }
                }
            } catch (Exception e) {
                Utils.exceptionMessage(e);
            }
        }

        @Override
        protected final void onPreExecute() {
            super.onPreExecute();
            try {
                // A null type throws here and is reported by the catch, and no dialog is shown.
                if (this.owner.type.equals("APPSTORE")) {
                    Dialogs.ProgressDialogShow(this.owner.activity);
                } else {
                    this.owner.progressDialog = new Dialog(this.owner.activity,
                            android.R.style.Theme_Translucent);
                    this.owner.progressDialog
                            .requestWindowFeature(Window.FEATURE_NO_TITLE);
                    this.owner.progressDialog
                            .setContentView(R.layout.dialog_custom_progressbar);

                    // Status bar colouring needs API 21 or later, so older devices keep the
                    // default.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        Window window = this.owner.progressDialog.getWindow();
                        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                        window.setStatusBarColor(0xFF388E3C);
                    }
                    this.owner.progressDialog.setCancelable(true);
                    // The dialog is shown only when the activity is not finishing, since showing a
                    // window for a finishing activity can fail.
                    if ((this.owner.progressDialog != null)
                            && (!this.owner.progressDialog.isShowing())
                            && (!this.owner.activity.isFinishing())) {
                        this.owner.progressDialog.show();
                    }
                }
            } catch (Exception e) {
                Utils.exceptionMessage(e);
            }
        }

        /**
         * Returns the raw response body, or an empty string if building or sending the request
         * throws.
         */
        private String fetchOfferDetails(Object... params) {
            String response = "";
            try {
                final String url = (String) params[1];
                final JSONObject request = (JSONObject) params[0];
                response = SimpleHttpClient.executeHttpPost(url, request);
                Utils.SystemPrintln("offerDownloadDetails : Url=> " + url
                        + " Response=> " + response);
            } catch (Exception e) {
                Utils.exceptionMessage(e);
            }
            return response;
        }
    }
}
