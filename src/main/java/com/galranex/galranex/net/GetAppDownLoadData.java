/*
 * Sends the user id, app version, token and stored advertising id to the custom app campaigns
 * endpoint as an encrypted query string, and keeps the reply in TbkConstants.AppData. Creating an
 * instance starts the request. The reply arrives later through Volley's queue, so AppData is not
 * yet set when the constructor returns.
 */
package com.galranex.galranex.net;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.utils.AesWithCbc;
import com.galranex.galranex.utils.Logger;
import com.galranex.galranex.utils.Utils;

import org.json.JSONObject;

public class GetAppDownLoadData {

    private SharedPreferences spp;

    public GetAppDownLoadData() {

        try {
            spp = Utils.getPrefs(GalraNex.getInstance());
            CallApi();

        } catch (Throwable e) {
        }
    }

    private void CallApi() {

        try {
            JSONObject postDataparams = new JSONObject();
            postDataparams.put("USER_ID", GalraNex.getUserId_2());
            postDataparams.put("VER_ID", GalraNex.getAppVersion());
            postDataparams.put("TOKEN", GalraNex.getToken());
            // Falls back to an empty string when no advertising id has been saved under
            // "advertisingId".
            postDataparams.put("ANDROID_ADV_ID", spp.getString("advertisingId", ""));


            String newAppCampaignsUrl = TbkConstants.customAppCampaigns + "?id=" + AesWithCbc.encrypt(postDataparams.toString()) + "&tbkVerId=" + GalraNex.getAppVersion();


            StringRequest stringRequest = new StringRequest(Request.Method.POST,
                    newAppCampaignsUrl, response -> {
                // Blank replies and request errors leave any earlier AppData in place.
                if (response != null && !TextUtils.isEmpty(response.trim())) {
                    try {
                        String AppData = response.trim();
                        Logger.logV("customAppCampaigns: ", AppData);
                        TbkConstants.AppData = AppData;
                    } catch (Throwable e) {
                    }
                }

            }, error -> {
            });

            GalraNex.getInstance().addToRequestQueue(stringRequest);
        } catch (Throwable e) {
        }
    }
}
