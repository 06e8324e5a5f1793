/*
 * Shows AppTaskPojo entries as rows with a shortened name, a description and an icon, and turns a
 * tap into a server call that decides which page opens. The click handler puts the user, version,
 * token, campaign, advertising and device ids into a JSON object, encrypts it with AesWithCbc into
 * the redirect URL's query, and queues a POST through the application instance. The reply is
 * decrypted and parsed, and only a STATUS of 200 hands land_url to Utils.WebViewClient with the
 * enter and exit animations. The preferences read in the constructor supply the advertising id at
 * click time.
 */
package com.galranex.galranex.adapters;

import android.app.Activity;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.net.TbkConstants;
import com.galranex.galranex.pojos.AppTaskPojo;
import com.galranex.galranex.utils.AesWithCbc;
import com.galranex.galranex.utils.Logger;
import com.galranex.galranex.utils.Utils;

import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

/**
 * Used for show a grid layout for showing app tasks
 */

public class ReinstallTaskGridAdapter extends RecyclerView.Adapter<ReinstallTaskGridAdapter.MyViewHolder> {

    private final List<AppTaskPojo> appList;
    private final Activity mActivity;
    /**
     * Read only inside the click handler, for the stored advertisingId; if that key is absent, the
     * default given in the getString call is sent instead.
     */
    private final SharedPreferences spp;

    public ReinstallTaskGridAdapter(Activity mActivity, List<AppTaskPojo> appList) {
        this.mActivity = mActivity;
        this.appList = appList;
        spp = Utils.getPrefs(GalraNex.getInstance());
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = null;

        try {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.homereinstallappsrow, parent, false);
        } catch (Throwable e) {
        }
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        try {

            final AppTaskPojo appPoj = appList.get(position);
            String appName = appPoj.getAppName();
            // Names longer than 15 characters are cut to their first 15 plus "...", so a
            // 20-character name shows as 18 characters; names of 15 or fewer stay whole.
            if (appName.length() > 15) {
                appName = appName.substring(0, 15) + "...";
            }
            holder.textViewAppName.setText(appName);

            holder.description.setText(appPoj.getDecription());

            try {
                // Loads through the application instance, showing default_image while loading and
                // when the load fails; a failure here is caught so the click listener below is
                // still set.
                Glide.with(GalraNex.getInstance()).load(
                        appPoj.getAppIcon())
                        .placeholder(R.drawable.default_image)
                        .error(R.drawable.default_image)
                        .into(holder.imageViewAppIcon);
            } catch (Throwable e) {
            }

            // Each bind sets a new listener, replacing the one a recycled row held, and it
            // captures this row's appPoj.
            holder.root.setOnClickListener(v -> {
                try {
                    JSONObject joo = new JSONObject();
                    joo.put("USER_ID", GalraNex.getUserId_2());
                    joo.put("VER_ID", GalraNex.getAppVersion());
                    joo.put("TOKEN", GalraNex.getToken());
                    joo.put("CAMP_ID", appPoj.getCampID());
                    joo.put("ANDROID_ADV_ID", spp.getString("advertisingId", ""));
                    joo.put("DEVICE_ID", Utils.getDeviceID());
                    // The whole JSON payload is encrypted into the id parameter, and the version
                    // is repeated unencrypted as tbkVerId.
                    String res = TbkConstants.tbkAppRedirectUrl + "?id=" + AesWithCbc.encrypt(joo.toString()) + "&tbkVerId=" + GalraNex.getAppVersion();

                    StringRequest redirectRequest = new StringRequest(Request.Method.POST, res, response -> {

                        // A null or blank reply opens nothing; otherwise the reply is trimmed
                        // before decryption.
                        if (response != null && !TextUtils.isEmpty(response.trim())) {
                            try {
                                String resss = AesWithCbc.decrypt(response.trim());
                                Logger.logV("tbkAppRedirectUrl: ", resss);
                                // A decrypted value equal to "error1", in any case, is treated as
                                // no result and opens nothing.
                                if (resss != null && !resss.equalsIgnoreCase("error1")) {
                                    JSONObject jsarray = new JSONObject(resss);
                                    // Compares the string form, so a numeric 200 and a text "200"
                                    // both match; a missing key makes requireNonNull throw, which
                                    // is caught below and opens nothing.
                                    if (Objects.requireNonNull(jsarray.opt("STATUS")).toString().equals("200")) {
                                        Utils.WebViewClient(Objects.requireNonNull(jsarray.opt("land_url")).toString(), mActivity);
                                        mActivity.overridePendingTransition(R.anim.enter, R.anim.exit);
                                    }
                                }
                            } catch (Throwable e) {
                            }
                        }
                    }, Throwable::printStackTrace);
                    // The request runs asynchronously; the response listener above runs later,
                    // after the tap handler has returned.
                    GalraNex.getInstance().addToRequestQueue(redirectRequest);
                } catch (Throwable e) {
                }

            });
        } catch (Throwable e) {
        }
    }

    @Override
    public int getItemCount() {
        // Counts the constructor's list; the adapter keeps that reference, so changes show once
        // the caller notifies it.
        return appList.size();
    }

    /**
     * Finds the row's views once, when the row is inflated; root is the view that receives taps.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView textViewAppName, description;
        public ImageView imageViewAppIcon;
        public LinearLayout root;

        public MyViewHolder(View view) {
            super(view);
            try {
                textViewAppName = view.findViewById(R.id.textViewAppName);
                description = view.findViewById(R.id.description);
                imageViewAppIcon = view.findViewById(R.id.imageViewAppIcon);
                root = view.findViewById(R.id.root);
            } catch (Throwable e) {
            }
        }
    }
}
