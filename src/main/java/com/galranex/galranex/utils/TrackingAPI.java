/*
 * Each public method packs its arguments into a WorkManager Data map and passes it to one of two
 * private helpers, which enqueue a one-time TrackingService job tagged Sync that waits for a
 * connected network. Every map carries a url key taken from TbkConstants and a message key; the
 * extra keys, such as DEVICE_ID, Package, camp_ids or count, depend on the method. Only
 * newUserApkDetection uses the delayed helper. Every method and both helpers swallow all
 * Throwables, so the caller gets no sign of whether a job was queued.
 */
package com.galranex.galranex.utils;

import android.content.Context;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.galranex.galranex.GalraNex;
import com.galranex.galranex.net.TbkConstants;
import com.galranex.galranex.service.TrackingService;

import java.util.concurrent.TimeUnit;

import org.json.JSONArray;

/**
 * Queues tracking calls to the server as background work requests
 */

public class TrackingAPI {

    /**
     * The package name goes under AppName here, while the two campaign detectors below put the
     * same argument under Package.
     */
    public static void TrackOutSideApk(Context mContext, String message, String AppName) {
        try {
            Data.Builder builder = new Data.Builder();
            builder.putString("message", message);
            builder.putString("url", TbkConstants.trackUserNonTbkInstalledPackages);
            builder.putString("AppName", AppName);
            builder.putString("DEVICE_ID", Utils.getDeviceID());
            callTrackAppInstall(mContext, builder);
        } catch (Throwable e) {

        }
    }

    /**
     * Same keys and url as newUserApkDetection, but queued to run as soon as the network
     * constraint is met.
     */
    public static void NormalOrRetentionApkDetection(Context mContext, String message, String AppName) {
        try {
            Data.Builder builder = new Data.Builder();
            builder.putString("message", message);
            builder.putString("url", TbkConstants.trackUserInstalledCampaigns);
            builder.putString("Package", AppName);
            builder.putString("DEVICE_ID", Utils.getDeviceID());
            callTrackAppInstall(mContext, builder);
        } catch (Throwable e) {

        }
    }

    /**
     * Logs the campaign id and package, then queues with a ten-second initial delay; the job still
     * waits for a network after that delay.
     */
    public static void newUserApkDetection(Context mContext, String message, String AppName) {
        try {
            Data.Builder builder = new Data.Builder();
            builder.putString("message", message);
            builder.putString("url", TbkConstants.trackUserInstalledCampaigns);
            builder.putString("Package", AppName);
            builder.putString("DEVICE_ID", Utils.getDeviceID());
            Logger.logV("Request", "CAMP_ID=" + message + "   APP_PACKAGE====" + AppName);
            callTrackAppInstallDelay(mContext, builder);
        } catch (Throwable e) {

        }
    }

    /**
     * message holds the literal text message; the campaign ids travel as the array's string form
     * under camp_ids, for example [12,34]. A null array throws inside the try, so nothing is
     * queued.
     */
    public static void AppUnInstallTrack(Context mContext, JSONArray JsonArray) {
        try {

            Data.Builder builder = new Data.Builder();
            builder.putString("message", "message");
            builder.putString("url", TbkConstants.closeRetentionCampaigns);
            builder.putString("camp_ids", JsonArray.toString());
            callTrackAppInstall(mContext, builder);
        } catch (Throwable e) {

        }
    }

    public static void TrackInviteBonus(Context mContext, String message) {
        try {
            Data.Builder builder = new Data.Builder();
            builder.putString("message", message);
            builder.putString("url", TbkConstants.inviteBonusOne);
            callTrackAppInstall(mContext, builder);
        } catch (Throwable e) {

        }
    }

    /**
     * The tracking id is carried in message, since this call adds no key of its own.
     */
    public static void TrackUserOpenedCampaigns(Context mContext, String tracking_id) {
        try {
            Data.Builder builder = new Data.Builder();
            builder.putString("message", tracking_id);
            builder.putString("url", TbkConstants.trackUserOpenedCampaigns);
            callTrackAppInstall(mContext, builder);
        } catch (Throwable e) {

        }
    }

    /**
     * Data stores the id as text, so 7 becomes "7".
     */
    public static void FeedbackStatusApi(Context mContext, int id) {
        try {
            Data.Builder builder = new Data.Builder();
            builder.putString("message", id+"");
            builder.putString("url", TbkConstants.updatePopupStatus);
            callTrackAppInstall(mContext, builder);
        } catch (Throwable e) {

        }
    }
    public static void SendFeedBack(Context mContext, String note) {
        try {
            Data.Builder builder = new Data.Builder();
            builder.putString("message", note);
            builder.putString("url", TbkConstants.feedback);
            callTrackAppInstall(mContext, builder);
        } catch (Throwable e) {

        }
    }
    /**
     * notiId is stored as text under count, so 3 becomes "3".
     */
    public static void TrackSocialShare(Context mContext, String campId, int notiId) {
        try {
            Data.Builder builder = new Data.Builder();
            builder.putString("message", campId);
            builder.putString("url", TbkConstants.socialShare);
            builder.putString("count", notiId+"");
            callTrackAppInstall(mContext, builder);
        } catch (Throwable e) {

        }
    }

    /**
     * clickStatus goes under click, next to the campaign in message.
     */
    public static void Trackcamp(Context mContext, String camp, String clickStatus) {
        try {
            Data.Builder builder = new Data.Builder();
            builder.putString("message", camp);
            builder.putString("url", TbkConstants.campClick);
            builder.putString("click", clickStatus);
            callTrackAppInstall(mContext, builder);
        } catch (Throwable e) {

        }
    }

    /**
     * The campaign id goes in message; timestamp, reten_id and rtype are passed through exactly as
     * given, with no parsing or checks.
     */
    public static void RetentionApi(Context mContext, String Timestamp, String CampID, String Reten_id, String rtype) {
        try {
            Data.Builder builder = new Data.Builder();
            builder.putString("message", CampID);
            builder.putString("url", TbkConstants.processRentention);
            builder.putString("rtype", rtype);
            builder.putString("reten_id", Reten_id);
            builder.putString("timestamp", Timestamp);
            callTrackAppInstall(mContext, builder);
        } catch (Throwable e) {

        }
    }

    /**
     * Queues the token update only when Utils.isValidCredentials accepts the stored user id and
     * token; otherwise it does nothing.
     */
    public static void savePreUserFCMToken(Context mContext, String pushToken) {
        try {
            if (Utils.isValidCredentials(GalraNex.getUserId_2(),GalraNex.getToken())) {
                Data.Builder builder = new Data.Builder();
                builder.putString("message", pushToken);
                builder.putString("url", TbkConstants.updateFcmToken);
                callTrackAppInstall(mContext, builder);
            }
        } catch (Throwable e) {

        }
    }

    /**
     * Uses the opposite condition to savePreUserFCMToken, so for the same stored credentials only
     * one of the two queues work; this one sends the device id and token with an empty message.
     */
    public static void saveFirebaseTokenId(Context mContext, String pushToken) {
        try {

            if (!Utils.isValidCredentials(GalraNex.getUserId_2(),GalraNex.getToken())) {
                Data.Builder builder = new Data.Builder();
                builder.putString("message", "");
                builder.putString("DEVICE_ID", Utils.getDeviceID());
                builder.putString("FCM_TOKEN", pushToken);
                builder.putString("url", TbkConstants.saveInstallEnagementNotifications);
                callTrackAppInstall(mContext, builder);
            }
        } catch (Throwable e) {

        }
    }

    public static void profileEmailTapTrack(Context mContext, String ProfileStatus) {
        try {
            Data.Builder builder = new Data.Builder();
            builder.putString("message", ProfileStatus);
            builder.putString("url", TbkConstants.profileEmailTapTrack);
            callTrackAppInstall(mContext, builder);
        } catch (Throwable e) {

        }
    }

    public static void TrackEmailTaskClicks(Context mContext, String JoinData) {
        try {
            Data.Builder builder = new Data.Builder();
            builder.putString("message", JoinData);
            builder.putString("url", TbkConstants.trackEmailTaskClicks);
            callTrackAppInstall(mContext, builder);
        } catch (Throwable e) {

        }
    }

    /**
     * The value passed as isUserLoggedIn is stored under the country key.
     */
    public static void RemovedEuropeanUser(Context mContext, String message, String token, String isUserLoggedIn) {
        try {
            Data.Builder builder = new Data.Builder();
            builder.putString("message", message);
            builder.putString("url", TbkConstants.europeanUserCheck);
            builder.putString("token", token);
            builder.putString("country", isUserLoggedIn);
            callTrackAppInstall(mContext, builder);
        } catch (Throwable e) {

        }
    }

    /**
     * Same keys as RemovedEuropeanUser with a different url; putting url first changes nothing,
     * because Data is a key-value map.
     */
    public static void RemovedNewEuropeanUser(Context mContext, String message, String token, String isUserLoggedIn) {
        try {
            Data.Builder builder = new Data.Builder();
            builder.putString("url", TbkConstants.europeanNewUserCheck);
            builder.putString("message", message);
            builder.putString("token", token);
            builder.putString("country", isUserLoggedIn);
            callTrackAppInstall(mContext, builder);
        } catch (Throwable e) {

        }
    }

    /**
     * message is empty, so the url alone identifies this event.
     */
    public static void JaldevelTrack(Context mContext) {
        try {
            Data.Builder builder = new Data.Builder();
            builder.putString("message", "");
            builder.putString("url", TbkConstants.jaldevelTrack);
            callTrackAppInstall(mContext, builder);
        } catch (Throwable e) {

        }
    }

    /**
     * The amount and currency stay strings exactly as passed, for example "0.50".
     */
    public static void JaldevelSurveyReward(Context mContext, String survey_id, String amtEarned, String DefaultCurrency) {
        try {
            Data.Builder builder = new Data.Builder();
            builder.putString("url", TbkConstants.jaldevelSurveyReward);
            builder.putString("message", survey_id);
            builder.putString("REWARD_AMT", amtEarned);
            builder.putString("REWARD_CURRENCY", DefaultCurrency);
            callTrackAppInstall(mContext, builder);
        } catch (Throwable e) {

        }
    }

    /**
     * Uses plain enqueue, not unique work, so identical calls each create a separate job rather
     * than replacing one another. Data.build() throws when the payload exceeds WorkManager's size
     * limit; the catch swallows that, so a very long camp_ids list is never queued.
     */
    private static void callTrackAppInstall(Context context, Data.Builder builder) {
        try {
            WorkManager mWorkManager = WorkManager.getInstance(context);
            Constraints.Builder constraintBuilder = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED);
            OneTimeWorkRequest trackWorkRequest = new OneTimeWorkRequest.Builder(TrackingService.class).addTag("Sync").setInputData(builder.build()).setConstraints(constraintBuilder.build()).build();
            mWorkManager.enqueue(trackWorkRequest);
        } catch (Throwable e) {

        }
    }

    /**
     * Differs from callTrackAppInstall only in the ten-second setInitialDelay.
     */
    private static void callTrackAppInstallDelay(Context context, Data.Builder builder) {
        try {
            WorkManager mWorkManager = WorkManager.getInstance(context);
            Constraints.Builder constraintBuilder = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED);
            OneTimeWorkRequest trackWorkRequest = new OneTimeWorkRequest.Builder(TrackingService.class).addTag("Sync").setInputData(builder.build()).setConstraints(constraintBuilder.build()).setInitialDelay(10, TimeUnit.SECONDS).build();
            mWorkManager.enqueue(trackWorkRequest);
        } catch (Throwable e) {

        }
    }

}
