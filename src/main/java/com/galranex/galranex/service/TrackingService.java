/*
 * Runs as a WorkManager job that sends one tracking or profile event to the server. The input key
 * "url" is both the endpoint to post to and the selector for a branch. "message" holds the
 * branch's main value, and some branches read further input keys. Each branch builds a JSON body
 * with its own key names and casing, posts it, and returns the raw response as work_result. Only
 * JSONException is caught, so any other exception leaves doWork. The trackUserInstalledCampaigns
 * branch also updates shared preferences and raises an in-app event.
 */
package com.galranex.galranex.service;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.galranex.galranex.GalraNex;
import com.galranex.galranex.net.SimpleHttpClient;
import com.galranex.galranex.net.TbkConstants;
import com.galranex.galranex.pojos.ShowEarnedCard;
import com.galranex.galranex.utils.Logger;
import com.galranex.galranex.utils.Utils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TrackingService extends Worker {


    /**
     * Output key under which the raw server response is returned to whoever observes this work.
     */
    private static final String WORK_RESULT = "work_result";

    public TrackingService(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        // Stays null when no branch matches or a JSON error occurs, so observers then read null
        // for work_result.
        String result = null;

        try {

            // What message means depends on the branch: popup status, feedback text, campaign id,
            // click type, gender, city and so on. org.json drops a key whose value is null, so a
            // missing input removes that field from the body instead of sending null.
            String message = getInputData().getString("message");
            // Branches are picked by case-insensitive comparison, but the post always uses the
            // string exactly as given.
            String operation = getInputData().getString("url");

            // operation must be non-null. A missing "url" input throws here, and because this is
            // not a JSONException the catch below does not handle it.
            if (operation.equalsIgnoreCase(TbkConstants.updatePopupStatus)) {
                JSONObject object = new JSONObject();
                // This branch, like feedback, campClick and socialShare, uses lowercase keys,
                // while most other branches use uppercase. The key casing must match what each
                // endpoint expects.
                object.put("user_id",GalraNex.getUserId_2());
                object.put("token",GalraNex.getToken());
                object.put("ver_id",GalraNex.getAppVersion());
                object.put("popup_status",message);
                result = SimpleHttpClient.executeHttpPost(operation,object);
            }else if (operation.equalsIgnoreCase(TbkConstants.feedback)) {
                JSONObject object = new JSONObject();
                object.put("user_id", GalraNex.getUserId_2());
                object.put("token", GalraNex.getToken());
                object.put("ver_id", GalraNex.getAppVersion());
                object.put("feedback",message);
                result = SimpleHttpClient.executeHttpPost(operation, object);
            }else if (operation.equalsIgnoreCase(TbkConstants.trackUserOpenedCampaigns)) {
                JSONObject object = new JSONObject();
                object.put("USER_ID", GalraNex.getUserId_2());
                object.put("VER_ID", GalraNex.getAppVersion());
                object.put("TOKEN", GalraNex.getToken());
                object.put("CAMP_ID", message);
                result = SimpleHttpClient.executeHttpPost(operation, object);
            } else if (operation.equalsIgnoreCase(TbkConstants.inviteBonusOne)) {
                JSONObject object = new JSONObject();
                object.put("USER_ID", GalraNex.getUserId_2());
                object.put("CAMP_ID", message);
                object.put("VER_ID", GalraNex.getAppVersion());
                object.put("TOKEN", GalraNex.getToken());
                result = SimpleHttpClient.executeHttpPost(operation, object);
            } else if (operation.equalsIgnoreCase(TbkConstants.trackEmailTaskClicks)) {
                JSONObject object = new JSONObject();
                object.put("USER_ID", GalraNex.getUserId_2());
                object.put("VER_ID", GalraNex.getAppVersion());
                object.put("TOKEN", GalraNex.getToken());
                object.put("CLICK_TYPE", message);
                result = SimpleHttpClient.executeHttpPost(operation, object);
            } else if (operation.equalsIgnoreCase(TbkConstants.profileEmailTapTrack)) {
                JSONObject object = new JSONObject();
                object.put("USER_ID", GalraNex.getUserId_2());
                object.put("VER_ID", GalraNex.getAppVersion());
                object.put("TOKEN", GalraNex.getToken());
                object.put("CLICK_BUTTON", message);
                result = SimpleHttpClient.executeHttpPost(operation, object);
            } else if (operation.equalsIgnoreCase(TbkConstants.trackFBLoginUserClicks)) {
                // This branch sends no user id or session token, and reads the device id from the
                // camelCase input key "deviceId", unlike the "DEVICE_ID" key used by other
                // branches.
                String  deviceId = getInputData().getString("deviceId");
                JSONObject object = new JSONObject();
                object.put("VER_ID", GalraNex.getAppVersion());
                object.put("CLICK_TYPE", message);
                object.put("DEVICE_ID",deviceId);
                result = SimpleHttpClient.executeHttpPost(operation, object);
            } else if (operation.equalsIgnoreCase(TbkConstants.trackUserNonTbkInstalledPackages)) {
                // Besides message, this branch needs the input keys "AppName" and "DEVICE_ID".
                // message is sent as OTHER_PACKAGE.
                String appName  = getInputData().getString("AppName");
                String deviceId = getInputData().getString("DEVICE_ID");
                JSONObject object = new JSONObject();
                object.put("USER_ID", GalraNex.getUserId_2());
                object.put("VER_ID", GalraNex.getAppVersion());
                object.put("TOKEN", GalraNex.getToken());
                object.put("DEVICE_ID",deviceId);
                object.put("OTHER_PACKAGE", message);
                object.put("APP_NAME", appName);
                result = SimpleHttpClient.executeHttpPost(operation, object);
            } else if (operation.equalsIgnoreCase(TbkConstants.trackUserInstalledCampaigns)) {
                // The installed package name comes from input key "Package". It is sent with the
                // campaign id and is also the basis for the preference keys below.
                String pkg  = getInputData().getString("Package");
                String deviceId = getInputData().getString("DEVICE_ID");
                JSONObject object = new JSONObject();
                object.put("USER_ID", GalraNex.getUserId_2());
                object.put("VER_ID", GalraNex.getAppVersion());
                object.put("TOKEN", GalraNex.getToken());
                object.put("CAMP_ID", message);
                object.put("APP_PACKAGE",pkg);
                object.put("DEVICE_ID",deviceId);

                // Logs the campaign id and package right before the request. The two parts are
                // joined with no separator, for example "CAMP_ID=12APP_PACKAGE=com.example.app".
                Logger.logV("Request","CAMP_ID="+message+
                        "APP_PACKAGE="+pkg);
                // The post happens first. The preference update below does not look at the
                // response, so it runs whatever the server answered.
                result = SimpleHttpClient.executeHttpPost(operation, object);

                //Notify from service if installed campaign is tracked
                SharedPreferences prefs = Utils.getPrefs(GalraNex.getInstance());
                // The app records a package under "<pkg>_PKG". For pkg "com.example.app" the key
                // is "com.example.app_PKG". Only a non-empty stored value triggers the earned-card
                // steps.
                String pckgId = prefs.getString(pkg + "_PKG", "");

                if (!TextUtils.isEmpty(pckgId)){
                    SharedPreferences.Editor edit = prefs.edit();
                    // Sets "<pkg>_PKG_TRACKED" to true. apply writes asynchronously, so the value
                    // is visible in memory at once but may not yet be on disk.
                    edit.putBoolean(pkg+ "_PKG_TRACKED", true);
                    edit.apply();
                    // Sets the shared static flag and then posts a ShowEarnedCard event on the
                    // default EventBus from this background thread.
                    TbkConstants.showEarnedCard= true;
                    EventBus.getDefault().post(new ShowEarnedCard());
                }
            }
            else if (operation.equalsIgnoreCase(TbkConstants.trackContestAdCardClicks)) {
                // Only identity fields are sent here. message is ignored by this branch.
                JSONObject object = new JSONObject();
                object.put("USER_ID", GalraNex.getUserId_2());
                object.put("VER_ID", GalraNex.getAppVersion());
                object.put("TOKEN", GalraNex.getToken());
                result = SimpleHttpClient.executeHttpPost(operation, object);
            } else if (operation.equalsIgnoreCase(TbkConstants.saveInstallEnagementNotifications)) {
                // This branch sends no user id or version. It reads the input keys "DEVICE_ID" and
                // "FCM_TOKEN", and sends message as CHANNEL_ID.
                String deviceId = getInputData().getString("DEVICE_ID");
                String token = getInputData().getString("FCM_TOKEN");
                JSONObject object = new JSONObject();
                object.put("DEVICE_ID", deviceId);
                object.put("CHANNEL_ID", message);
                object.put("FCM_TOKEN", token);
                result = SimpleHttpClient.executeHttpPost(operation, object);
            } else if (operation.equalsIgnoreCase(TbkConstants.campClick)) {
                // The click value comes from input key "click". This branch sends user id,
                // campaign id and version but no session token.
                String click = getInputData().getString("click");
                JSONObject object = new JSONObject();
                object.put("user_id", GalraNex.getUserId_2());
                object.put("camp_id", message);
                object.put("click", click);
                object.put("ver_id", GalraNex.getAppVersion());
                result = SimpleHttpClient.executeHttpPost(operation, object);
            } else if (operation.equalsIgnoreCase(TbkConstants.socialShare)) {
                // "count" is sent as the string it was given. This branch sends no app version.
                String count = getInputData().getString("count");
                JSONObject object = new JSONObject();
                object.put("token", GalraNex.getToken());
                object.put("user_id", GalraNex.getUserId_2());
                object.put("network", message);
                object.put("count", count);
                result = SimpleHttpClient.executeHttpPost(operation, object);
            } else if (operation.equalsIgnoreCase(TbkConstants.genderInformation)) {
                // The gender, age-group and city branches below differ only in the key that
                // carries message: GENDER, AGE_GROUP or CITY.
                JSONObject object = new JSONObject();
                object.put("USER_ID", GalraNex.getUserId_2());
                object.put("VER_ID", GalraNex.getAppVersion());
                object.put("TOKEN", GalraNex.getToken());
                object.put("GENDER", message);
                result = SimpleHttpClient.executeHttpPost(operation, object);
            } else if (operation.equalsIgnoreCase(TbkConstants.ageGroupInformation)) {
                JSONObject object = new JSONObject();
                object.put("USER_ID", GalraNex.getUserId_2());
                object.put("VER_ID", GalraNex.getAppVersion());
                object.put("TOKEN", GalraNex.getToken());
                object.put("AGE_GROUP", message);
                result = SimpleHttpClient.executeHttpPost(operation, object);
            } else if (operation.equalsIgnoreCase(TbkConstants.userCityInformation)) {
                JSONObject object = new JSONObject();
                object.put("USER_ID", GalraNex.getUserId_2());
                object.put("VER_ID", GalraNex.getAppVersion());
                object.put("TOKEN", GalraNex.getToken());
                object.put("CITY", message);
                result = SimpleHttpClient.executeHttpPost(operation, object);
            } else if (operation.equalsIgnoreCase(TbkConstants.closeUserQuiz)) {
                // message is sent as GAME_TIME_STAMP exactly as passed in, with no parsing or
                // formatting.
                JSONObject object = new JSONObject();
                object.put("USER_ID", GalraNex.getUserId_2());
                object.put("VER_ID", GalraNex.getAppVersion());
                object.put("TOKEN", GalraNex.getToken());
                object.put("GAME_TIME_STAMP", message);
                result = SimpleHttpClient.executeHttpPost(operation, object);

            }
            else if (operation.equalsIgnoreCase(TbkConstants.trackOfflineGalraNexLanuchs)) {
                JSONObject object = new JSONObject();
                object.put("USER_ID", GalraNex.getUserId_2());
                object.put("VER_ID", GalraNex.getAppVersion());
                object.put("TOKEN", GalraNex.getToken());
                object.put("OFFLINE", message);
                result = SimpleHttpClient.executeHttpPost(operation, object);

            }else if (operation.equalsIgnoreCase(TbkConstants.processRentention)) {
                // This branch uses keys without underscores (USERID, CAMPID, RETENTIONID) and
                // sends no VER_ID. It reads the input keys "reten_id", "rtype" and "timestamp",
                // and message is the campaign id.
                String retentionId  = getInputData().getString("reten_id");
                String rtype  = getInputData().getString("rtype");
                String timeStamp  = getInputData().getString("timestamp");
                JSONObject object = new JSONObject();
                object.put("USERID", GalraNex.getUserId_2());
                object.put("CAMPID", message);
                object.put("RTYPE", rtype);
                object.put("RETENTIONID", retentionId);
                object.put("TOKEN",  GalraNex.getToken());
                object.put("TIMESTAMP",  timeStamp);
                result = SimpleHttpClient.executeHttpPost(operation, object);
            }  else if (operation.equalsIgnoreCase(TbkConstants.closeRetentionCampaigns)) {
                // "camp_ids" is passed on as a plain string under CAMP_ARRAY, not parsed into a
                // JSONArray as trackBoosters does.
                String campIds  = getInputData().getString("camp_ids");
                JSONObject object = new JSONObject();
                object.put("USER_ID", GalraNex.getUserId_2());
                object.put("VER_ID", GalraNex.getAppVersion());
                object.put("TOKEN",  GalraNex.getToken());
                object.put("CAMP_ARRAY",  campIds);
                result = SimpleHttpClient.executeHttpPost(operation, object);
            } else if (operation.equalsIgnoreCase(TbkConstants.trackBoosters)) {
                String boosters = getInputData().getString("counts");
                // "counts" must be JSON array text. Malformed text throws JSONException, which the
                // catch below absorbs, so no request is sent and work_result stays null.
                JSONArray jsonArray = new JSONArray(boosters);
                JSONObject object = new JSONObject();
                object.put("USER_ID", GalraNex.getUserId_2());
                object.put("VER_ID", GalraNex.getAppVersion());
                object.put("TOKEN",GalraNex.getToken());
                object.put("BOOSTER",jsonArray);
                result = SimpleHttpClient.executeHttpPost(operation, object);
            } else if (operation.equalsIgnoreCase(TbkConstants.updateFcmToken)) {
                // message is the new FCM token. It is sent together with the current user id and
                // session token.
                JSONObject object = new JSONObject();
                object.put("FCM_TOKEN",message);
                object.put("USER_ID", GalraNex.getUserId_2());
                object.put("VER_ID", GalraNex.getAppVersion());
                object.put("TOKEN", GalraNex.getToken());
                result = SimpleHttpClient.executeHttpPost(operation, object);
            } else if (operation.equalsIgnoreCase(TbkConstants.europeanUserCheck) || operation.equalsIgnoreCase(TbkConstants.europeanNewUserCheck)) {
                JSONObject object = new JSONObject();
                String token = getInputData().getString("token");
                String countryCode = getInputData().getString("country");
                object.put("DEVICE_ID", Utils.getDeviceID());
                object.put("USER_ID",message);
                object.put("VER_ID", GalraNex.getAppVersion());
                object.put("TOKEN", token);
                object.put("COUNTRY_CODE",countryCode);
                result = SimpleHttpClient.executeHttpPost(operation, object);
            } else if (operation.equalsIgnoreCase(TbkConstants.jaldevelTrack)) {
                // Only the identity fields are sent. message is not used.
                JSONObject object = new JSONObject();
                object.put("USER_ID",GalraNex.getUserId_2());
                object.put("VER_ID", GalraNex.getAppVersion());
                object.put("TOKEN", GalraNex.getToken());

                result = SimpleHttpClient.executeHttpPost(operation, object);
            }else if (operation.equalsIgnoreCase(TbkConstants.jaldevelSurveyReward)) {
                JSONObject object = new JSONObject();
                // Currency and amount come from the input as strings and are sent unchanged beside
                // the survey token in message.
                String currency = getInputData().getString("REWARD_CURRENCY");
                String amount = getInputData().getString("REWARD_AMT");
                object.put("USER_ID",GalraNex.getUserId_2());
                object.put("VER_ID", GalraNex.getAppVersion());
                object.put("TOKEN", GalraNex.getToken());
                object.put("SURVEY_TOKEN_ID", message);
                object.put("REWARD_AMT", amount);
                object.put("REWARD_CURRENCY", currency);

                result = SimpleHttpClient.executeHttpPost(operation, object);
            }
        } catch (JSONException ex) {
            // Do nothing
        }

        // Success is reported whatever the response, so a failed post is not retried. Callers must
        // read work_result to learn what the server answered.
        return Result.success(new Data.Builder().putString(WORK_RESULT, result).build());
    }

}
