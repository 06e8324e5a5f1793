/*
 * When the broadcast arrives, the receiver posts a request built from the user id, app version,
 * token and stored story language. On the main thread it then inserts or updates each returned
 * post in that language's news table and records today's date as the sync status. After that
 * import, and only if a network check passes, a second request fetches in-app notifications, and
 * the first STORIES or NEWS one goes to NotificationTask. That step then sends up to 40 stored
 * view counts to TrackingAPI, deleting their rows. The steps run strictly in that order and share
 * the prefs, dbHelper and newsViews fields.
 */
package com.galranex.galranex;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.preference.PreferenceManager;

import com.galranex.galranex.net.SimpleHttpClient;
import com.galranex.galranex.utils.TrackingAPI;
import com.galranex.galranex.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import app.core.AppDatabaseHelper;
import app.core.NotificationTask;
import app.core.ReflectiveLoader;
import app.core.SizedRecord;

import org.json.JSONArray;
import org.json.JSONObject;

public class StorySynqReceiver extends BroadcastReceiver {

    /**
     * Every request and the news table name read Story_user_lang from here, falling back to an
     * empty string when it is unset.
     */
    protected SharedPreferences prefs;

    /**
     * Used by both tasks' onPostExecute, each of which opens it and then closes and nulls it in
     * finally; both run on the main thread and the second task starts only after the first closes
     * it, so the uses never overlap.
     */
    private AppDatabaseHelper dbHelper;
    /**
     * Holds the last batch read from NewsViewsInfo; it lives on the receiver, so it stays set
     * after the upload.
     */
    private ArrayList<SizedRecord> newsViews = null;

    @Override
    public void onReceive(Context context, Intent intent) {
        try {

            prefs = PreferenceManager.getDefaultSharedPreferences(context);


            //----Check for posts array--------
            JSONObject jsonPostParams = new JSONObject();
            jsonPostParams.put("USER_ID", GalraNex.getUserId_2());
            jsonPostParams.put("", GalraNex.getAppVersion());
            jsonPostParams.put("TOKEN", GalraNex.getToken());
            jsonPostParams.put("ORDER", "");
            jsonPostParams.put("TIME_STAMP", "");
            jsonPostParams.put("USER_LANGUAGE", prefs.getString("Story_user_lang",""));

            // onReceive returns right after execute and the request runs off the main thread; a
            // failure while building the parameters is only logged, and no request is sent.
            new PostsSyncTask(context).execute(jsonPostParams);

        }  catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }

    // Post sync
    final class PostsSyncTask extends AsyncTask<Object,Long,String> {

        /**
         * Kept to open the database and to start the notification task once the request returns.
         */
        private Context context;


        PostsSyncTask(Context context) {
            this.context = context;
        }


        @Override
        protected String doInBackground(Object... jsonObject) {

            String ret = null;
            try {

                // Expects the parameters as the first argument; a missing or wrong-typed argument
                // is caught below and the task result stays null.
                JSONObject jsonPostParams = (JSONObject) jsonObject[0];
                Object urlHolder;
                try {
                    // Creates an instance of the class that ReflectiveLoader returns, through its
                    // no-argument constructor; the field read below is taken from this instance.
                    urlHolder = ((Class<?>) ReflectiveLoader.load(new char[]{}, 207, 4, true, 1))
                            .getDeclaredConstructor().newInstance();
                } catch (Throwable e) {
                    // pass on the failure raised inside the constructor
                    Throwable cause = e.getCause();
                    // Reflection wraps a constructor's own failure, so the cause is rethrown; an
                    // Error cause escapes doInBackground entirely, since the outer catch only
                    // takes Exception.
                    if (cause instanceof Error) {
                        throw (Error) cause;
                    }
                    throw (Exception) cause;
                }
                // A public field of the loaded class, read from the instance as a String, is the
                // address the parameters are posted to; the response body becomes the task result.
                ret = SimpleHttpClient.executeHttpPost((String) ((Class<?>) ReflectiveLoader.load(new char[]{}, 207, 4, true, 1))
                        .getField("").get(urlHolder), jsonPostParams);
                Utils.SystemPrintln("StorySynqReceiver==>" + ret);
            } catch (Exception e) {
                Utils.exceptionMessage(e);
            }

            // Null means the request did not complete; onPostExecute then skips the import but
            // still starts the notification step.
            return ret;
        }


        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            try {
                // getWritableDatabase is called to open the database before hasRow and the insert
                // or update calls use it.
                dbHelper = new AppDatabaseHelper(context);
                dbHelper.getWritableDatabase();

                if (result != null) {

                    // A literal error1 body, in any letter case, marks a failed response and is
                    // skipped before JSON parsing.
                    if (!result.equalsIgnoreCase("error1"))
                    {

                        JSONObject resultObj = new JSONObject(result);

                        // STATUS is compared as text, so a numeric 200 and the string "200" both
                        // pass, since getString turns numbers into strings.
                        if (resultObj.getString("STATUS").toString().equals("200"))
                        {
                            // POSTS is read as a string and parsed again, so it may arrive as an
                            // array or as a string holding one.
                            JSONArray postsArray = new JSONArray(resultObj.getString("POSTS"));

                            // An empty list leaves both the news table and the stored sync date
                            // untouched.
                            if (postsArray.length() > 0) {

                                for (int l = 0; l < postsArray.length(); l++) {
                                    JSONObject jsonObj = new JSONObject(postsArray.getString(l));


                                    // The table name joins News_ with the language, e.g. language
                                    // en gives News_en; a POST_ID already there is updated in
                                    // place rather than inserted a second time.
                                    if (!dbHelper.hasRow("News_"+prefs.getString("Story_user_lang",""), "POST_ID",jsonObj.get("POST_ID").toString())) {

                                        // Every listed field must exist in the post; a missing one
                                        // throws, which ends the loop and skips the sync date for
                                        // the whole batch, while rows written before it stay.
                                        dbHelper.insertNews(prefs.getString("Story_user_lang", ""),
                                                jsonObj.get("WRITER").toString(),
                                                jsonObj.get("IMG_HEADING").toString(),
                                                jsonObj.get("TIME_STAMP").toString(),
                                                jsonObj.get("").toString(),
                                                jsonObj.get("V_TYPE").toString(),
                                                jsonObj.get("SOURCE_URL").toString(),
                                                jsonObj.get("SMALL_IMG_URL").toString(),
                                                jsonObj.get("POST_ID").toString(),
                                                jsonObj.get("IMG_URL").toString(),
                                                jsonObj.get("SOURCE").toString(),
                                                jsonObj.get("CONTENT").toString());
                                    } else {

                                        dbHelper.updateNews(prefs.getString("Story_user_lang",""),
                                                jsonObj.get("WRITER").toString(),
                                                jsonObj.get("IMG_HEADING").toString(),
                                                jsonObj.get("TIME_STAMP").toString(),
                                                jsonObj.get("").toString(),
                                                jsonObj.get("V_TYPE").toString(),
                                                jsonObj.get("SOURCE_URL").toString(),
                                                jsonObj.get("SMALL_IMG_URL").toString(),
                                                jsonObj.get("POST_ID").toString(),
                                                jsonObj.get("IMG_URL").toString(),
                                                jsonObj.get("SOURCE").toString(),
                                                jsonObj.get("CONTENT").toString());
                                    }

                                    }


                                // The old sync row for the language is removed first, so the date
                                // saved below replaces it.
                                dbHelper.deleteSynqStatus(prefs.getString("Story_user_lang", ""));
                                // yyyy-MM-dd keeps only the day, in the device's default time
                                // zone.
                                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                                Date da = new Date();
                                String formattedDate = dateFormat.format(da);

                                dbHelper.saveNewsSynqStatus(prefs.getString("Story_user_lang", ""), formattedDate);

                            }
                        }
                    }
                }



            } catch (Exception e) {
                Utils.exceptionMessage(e);
            }
            finally
            {
                // Closing and nulling the field here lets the notification step open its own
                // helper later.
                if (dbHelper!=null){
                    dbHelper.close();
                    dbHelper = null;
                }
            }

            // Runs whatever the import above did, including when the result was null or rejected.
            try{

                prefs = PreferenceManager.getDefaultSharedPreferences(context);

                //----Check In-App array--------

                if (!!Utils.CheckNetwork())
                {
                    JSONObject jsonObjectNotification = new JSONObject();
                    jsonObjectNotification.put("USER_ID", GalraNex.getUserId_2());
                    jsonObjectNotification.put("", GalraNex.getAppVersion());
                    jsonObjectNotification.put("TOKEN", GalraNex.getToken());
                    jsonObjectNotification.put("LANGUAGE", prefs.getString("Story_user_lang",""));

                    // This is the only place the notification task starts, so it always follows a
                    // finished import.
                    new NotificationFetchTask(context).execute(jsonObjectNotification);
                }




            }catch (Exception e){
                Utils.exceptionMessage(e);
            }


        }
    }

    // Notifications

    final class NotificationFetchTask extends AsyncTask<Object,Long,String> {

        private Context context;


        NotificationFetchTask(Context context) {
            this.context = context;
        }


        @Override
        protected String doInBackground(Object... jsonObject) {

            String ret = null;
            try {
                JSONObject jsonObjectNotification = (JSONObject) jsonObject[0];
                Object urlHolder;
                try {
                    urlHolder = ((Class<?>) ReflectiveLoader.load(new char[]{}, 207, 4, true, 1))
                            .getDeclaredConstructor().newInstance();
                } catch (Throwable e) {
                    // pass on the failure raised inside the constructor
                    Throwable cause = e.getCause();
                    if (cause instanceof Error) {
                        throw (Error) cause;
                    }
                    throw (Exception) cause;
                }
                // The same class and field supply the address as in PostsSyncTask; only the
                // parameters differ.
                ret = SimpleHttpClient.executeHttpPost((String) ((Class<?>) ReflectiveLoader.load(
                        new char[]{}, 207, 4, true, 1)).getField("").get(urlHolder), jsonObjectNotification);
                Utils.SystemPrintln("StorySynqreceiveInAppNotification==>" + ret);
            } catch (Exception e) {
                Utils.exceptionMessage(e);
            }


            return ret;
        }


        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            try{
                //----For in-app notifications---------

                if (result != null) {

                    // The same error1 and STATUS checks apply as in the post import.
                    if (!result.equalsIgnoreCase("error1"))
                    {

                        JSONObject resultObj = new JSONObject(result);

                        if (resultObj.getString("STATUS").toString().equals("200"))
                        {

                            JSONArray notificationArray = new JSONArray(resultObj.getString("NOTIFICATIONS"));

                            if (notificationArray.length() > 0) {

                                // Only the first notification in the array is used; later entries
                                // are ignored.
                                JSONObject jsonNotificationObj = new JSONObject(notificationArray.getString(0));


                                JSONObject jsonObjectNotification = new JSONObject();
                                // IMAGE, TITLE and POST_ID are repacked under new keys for
                                // NotificationTask.
                                jsonObjectNotification.put("ImageURL", jsonNotificationObj.get("IMAGE").toString());

                                jsonObjectNotification.put("title", jsonNotificationObj.get("TITLE").toString());
                                jsonObjectNotification.put("post_id", jsonNotificationObj.get("POST_ID").toString());


                                // STORIES and NEWS both start the same task with the same data;
                                // any other TYPE shows nothing, but the view upload below still
                                // runs.
                                if (jsonNotificationObj.get("TYPE").toString().equalsIgnoreCase("STORIES")){
                                    new NotificationTask(context).execute(jsonObjectNotification);
                                }
                                else if (jsonNotificationObj.get("TYPE").toString().equalsIgnoreCase("NEWS"))
                                {
                                    new NotificationTask(context).execute(jsonObjectNotification);
                                }
                            }


                        }
                    }
                }

                // Reached whenever the notification part ends without an exception, whatever its
                // result.
                dbHelper = new AppDatabaseHelper(context);
                dbHelper.getWritableDatabase();

                if (!!Utils.CheckNetwork()) {
                    // At most 40 rows per run; the rest wait for later broadcasts.
                    newsViews = dbHelper.queryNewsViews("SELECT * FROM NewsViewsInfo limit 40");

                    if (newsViews != null && newsViews.size() > 0) {

                        JSONArray jsonArrayViewsHitData = new JSONArray();

                        for (int i = 0; i < newsViews.size(); i++) {

                            JSONObject json_view = new JSONObject();


                            // Each row becomes an object whose FLIP_COUNT is taken from Size.
                            json_view.put("POST_ID", newsViews.get(i).PostId);
                            json_view.put("FLIP_COUNT", newsViews.get(i).Size);
                            json_view.put("USER_LANGUAGE", newsViews.get(i).Language);


                            jsonArrayViewsHitData.put(json_view);


                            String postId = newsViews.get(i).PostId;
                            try {
                                // Rows are removed while the batch is still being built, before it
                                // is passed on; deletion goes by POST_ID, so every row sharing
                                // that id is removed, and a failed delete is logged while the loop
                                // goes on.
                                dbHelper.getWritableDatabase()
                                        .delete("NewsViewsInfo", "POST_ID=?", new String[]{postId});
                            } catch (Exception e) {
                                Utils.exceptionMessage(e);
                            }

                        }



                        // Called once, with the whole batch, after the loop.
                        TrackingAPI.TrackViralNewsFlipViews(jsonArrayViewsHitData);

                    }
                }

            }
            catch (Exception e) {
                Utils.exceptionMessage(e);
            }
            finally {

                // Closed in finally, so the helper is released even when parsing or the upload
                // throws.
                if (dbHelper!=null){
                    dbHelper.close();
                    dbHelper = null;
                }
            }
        }
    }

}
