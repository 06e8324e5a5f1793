/*
 * Handles a pick in the news language radio group. It highlights the chosen label, hides the
 * picker and, when online, empties the cached news table of the language still saved. It then
 * stores the new code, resets shared news state and reloads stories. A DatabaseHelper is opened
 * for the whole call and closed in finally. All six cases repeat the same steps and differ only in
 * which label is highlighted and which code (en, hi, bn, ta, te, kn) is saved and reported. Static
 * fields on NewsDetailsSlider, HomeFragment, NewsFragment and Singleton are changed here.
 */
package app.core;

import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.RadioGroup;

import com.galranex.galranex.activities.NewsDetailsSlider;
import com.galranex.galranex.fragments.HomeFragment;
import com.galranex.galranex.fragments.NewsFragment;
import com.galranex.galranex.R;
import com.galranex.galranex.utils.Singleton;
import com.galranex.galranex.utils.TrackingAPI;
import com.galranex.galranex.utils.Utils;

import java.util.ArrayList;

public final class NewsLanguageChangeListener implements RadioGroup.OnCheckedChangeListener {

    private NewsDetailsSlider slider;

    public NewsLanguageChangeListener(NewsDetailsSlider slider) {

        this.slider = slider;
    }

    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // Starts as null so that finally closes the helper only if its constructor returned.
        DatabaseHelper dbHelper = null;
        try {
            String NEWS_TB;
            dbHelper = new DatabaseHelper(slider);
            // Opening the writable database before the switch means a failure to open reaches the
            // outer catch before any label or layout changes. The returned handle is not kept.
            dbHelper.getWritableDatabase();
            // A checkedId that matches none of the six ids skips every case, so the call only
            // opens and closes the database.
            switch (checkedId) {

                // This case saves and reports "en" and highlights the getEngText label.
                case R.id.rdfirst:

                    // The picked label gets -1754827 and the other five get -9276814. Every case
                    // sets all six, so an earlier highlight is always cleared.
                    NewsDetailsSlider.getEngText(slider).setTextColor(-1754827);
                    NewsDetailsSlider.getHiText(slider).setTextColor(-9276814);
                    NewsDetailsSlider.getBngText(slider).setTextColor(-9276814);
                    NewsDetailsSlider.getTmlText(slider).setTextColor(-9276814);
                    NewsDetailsSlider.getTelText(slider).setTextColor(-9276814);
                    NewsDetailsSlider.getKnadText(slider).setTextColor(-9276814);

                    // The picker is hidden before the network check, so it closes even when
                    // offline.
                    slider.languageLayout.setVisibility(View.GONE);

                    // When offline, only a toast is shown. The saved language, the cached table
                    // and the shared flags stay as they were, though the label colors already show
                    // the new pick.
                    if (Utils.CheckNetwork())
                    {

                        NewsDetailsSlider.loadercalling(slider);
                        // Reset before the reload call below.
                        Singleton.StoryApiCall = false;
                        // The name comes from the language still saved, read before savePreference
                        // further down, so the old language's cache is emptied. For example, if
                        // "hi" is stored and this case runs, the table is "News_hi". With nothing
                        // stored, the default gives "News_en".
                        NEWS_TB = "News_"+slider.preferences.getString("Story_user_lang", "en");

                        // A failed delete, such as a missing table, is only reported, and the
                        // switch to the new language carries on.
                        try
                        {
                            SQLiteDatabase db = dbHelper.getWritableDatabase();
                            // The delete removes every row but keeps the table.
                            db.execSQL("delete from " + NEWS_TB);
                        }

                        catch (Exception e)
                        {
                            Utils.exceptionMessage(e);
                        }

                        // Saved after the delete, so the table name above still pointed at the
                        // previous language.
                        NewsDetailsSlider.savePreference(slider, "Story_user_lang", "en");
                        HomeFragment.promoText = "";
                        // Clearing empties the existing list object for any code that still holds
                        // it, and a new list is then put in the static field.
                        NewsDetailsSlider.imgRslt.clear();
                        NewsDetailsSlider.imgRslt = new ArrayList<>();

                        // Called only after the new code is saved and the image list is reset.
                        NewsDetailsSlider.reloadNews(slider);
                        // Both static flags are raised after the reload is started, in every
                        // online case.
                        HomeFragment.needRefresh = true;
                        NewsFragment.pendingReload = true;

                        //story Log Tracking
                        TrackingAPI.UserLanguageInformation("en");
                    }
                    else
                        Utils.toast(slider, "Could not load latest news due to data connectivity issue.");
                    // Without this break, control would fall into the next case and overwrite both
                    // the highlight and the saved code.
                    break;

                // This case follows the same steps as the "en" case, highlighting the getHiText
                // label and saving and reporting "hi".
                case R.id.rdsecnd:

                    NewsDetailsSlider.getEngText(slider).setTextColor(-9276814);
                    NewsDetailsSlider.getHiText(slider).setTextColor(-1754827);
                    NewsDetailsSlider.getBngText(slider).setTextColor(-9276814);
                    NewsDetailsSlider.getTmlText(slider).setTextColor(-9276814);
                    NewsDetailsSlider.getTelText(slider).setTextColor(-9276814);
                    NewsDetailsSlider.getKnadText(slider).setTextColor(-9276814);
                    slider.languageLayout.setVisibility(View.GONE);

                    if (Utils.CheckNetwork())
                    {
                        NewsDetailsSlider.loadercalling(slider);
                        Singleton.StoryApiCall = false;
                        // Again read before the save, so picking this case while "en" is stored
                        // deletes from "News_en".
                        NEWS_TB = "News_"+slider.preferences.getString("Story_user_lang", "en");
                        try
                        {
                            SQLiteDatabase db = dbHelper.getWritableDatabase();
                            db.execSQL("delete from " + NEWS_TB);

                        }  catch (Exception e) {
                            Utils.exceptionMessage(e);
                        }

                        NewsDetailsSlider.savePreference(slider, "Story_user_lang", "hi");
                        HomeFragment.promoText = "";
                        NewsDetailsSlider.imgRslt.clear();
                        NewsDetailsSlider.imgRslt = new ArrayList<>();
                        NewsDetailsSlider.reloadNews(slider);
                        HomeFragment.needRefresh = true;
                        NewsFragment.pendingReload = true;

                        //story Log Tracking
                        TrackingAPI.UserLanguageInformation("hi");
                    }
                    else
                        Utils.toast(slider, "Could not load latest news due to data connectivity issue.");

                    break;

                // This case saves and reports "bn" and highlights the getBngText label.
                case R.id.rdthird:

                    NewsDetailsSlider.getEngText(slider).setTextColor(-9276814);
                    NewsDetailsSlider.getHiText(slider).setTextColor(-9276814);
                    NewsDetailsSlider.getBngText(slider).setTextColor(-1754827);
                    NewsDetailsSlider.getTmlText(slider).setTextColor(-9276814);
                    NewsDetailsSlider.getTelText(slider).setTextColor(-9276814);
                    NewsDetailsSlider.getKnadText(slider).setTextColor(-9276814);

                    slider.languageLayout.setVisibility(View.GONE);

                    if (Utils.CheckNetwork())
                    {
                        NewsDetailsSlider.loadercalling(slider);
                        Singleton.StoryApiCall = false;
                        // For example, moving from "hi" to this case clears "News_hi".
                        NEWS_TB = "News_"+slider.preferences.getString("Story_user_lang", "en");
                        try
                        {
                            SQLiteDatabase db = dbHelper.getWritableDatabase();
                            db.execSQL("delete from " + NEWS_TB);


                        }  catch (Exception e) {
                            Utils.exceptionMessage(e);
                        }

                        NewsDetailsSlider.savePreference(slider, "Story_user_lang", "bn");
                        HomeFragment.promoText = "";
                        NewsDetailsSlider.imgRslt.clear();
                        NewsDetailsSlider.imgRslt = new ArrayList<>();

                        NewsDetailsSlider.reloadNews(slider);
                        HomeFragment.needRefresh = true;
                        NewsFragment.pendingReload = true;

                        //story Log Tracking
                        TrackingAPI.UserLanguageInformation("bn");
                    }
                    else
                        Utils.toast(slider, "Could not load latest news due to data connectivity issue.");

                    break;

                // This case saves and reports "ta" and highlights the getTmlText label.
                case R.id.rdfourth:

                    NewsDetailsSlider.getEngText(slider).setTextColor(-9276814);
                    NewsDetailsSlider.getHiText(slider).setTextColor(-9276814);
                    NewsDetailsSlider.getBngText(slider).setTextColor(-9276814);
                    NewsDetailsSlider.getTmlText(slider).setTextColor(-1754827);
                    NewsDetailsSlider.getTelText(slider).setTextColor(-9276814);
                    NewsDetailsSlider.getKnadText(slider).setTextColor(-9276814);

                    slider.languageLayout.setVisibility(View.GONE);

                    if (Utils.CheckNetwork())
                    {
                        NewsDetailsSlider.loadercalling(slider);
                        Singleton.StoryApiCall = false;
                        NEWS_TB = "News_"+slider.preferences.getString("Story_user_lang", "en");
                        try
                        {
                            SQLiteDatabase db = dbHelper.getWritableDatabase();
                            db.execSQL("delete from " + NEWS_TB);


                        }  catch (Exception e) {
                            Utils.exceptionMessage(e);
                        }

                        NewsDetailsSlider.savePreference(slider, "Story_user_lang", "ta");
                        HomeFragment.promoText = "";
                        NewsDetailsSlider.imgRslt.clear();
                        NewsDetailsSlider.imgRslt = new ArrayList<>();

                        NewsDetailsSlider.reloadNews(slider);
                        HomeFragment.needRefresh = true;
                        NewsFragment.pendingReload = true;

                        //story Log Tracking
                        TrackingAPI.UserLanguageInformation("ta");
                    }
                    else
                        Utils.toast(slider, "Could not load latest news due to data connectivity issue.");

                    break;

                // This case saves and reports "te" and highlights the getTelText label.
                case R.id.rdfifth:

                    NewsDetailsSlider.getEngText(slider).setTextColor(-9276814);
                    NewsDetailsSlider.getHiText(slider).setTextColor(-9276814);
                    NewsDetailsSlider.getBngText(slider).setTextColor(-9276814);
                    NewsDetailsSlider.getTmlText(slider).setTextColor(-9276814);
                    NewsDetailsSlider.getTelText(slider).setTextColor(-1754827);
                    NewsDetailsSlider.getKnadText(slider).setTextColor(-9276814);

                    slider.languageLayout.setVisibility(View.GONE);

                    if (Utils.CheckNetwork())
                    {
                        NewsDetailsSlider.loadercalling(slider);
                        Singleton.StoryApiCall = false;
                        NEWS_TB = "News_"+slider.preferences.getString("Story_user_lang", "en");
                        try
                        {
                            SQLiteDatabase db = dbHelper.getWritableDatabase();
                            db.execSQL("delete from " + NEWS_TB);


                        }  catch (Exception e) {
                            Utils.exceptionMessage(e);
                        }

                        NewsDetailsSlider.savePreference(slider, "Story_user_lang", "te");
                        HomeFragment.promoText = "";
                        NewsDetailsSlider.imgRslt.clear();
                        NewsDetailsSlider.imgRslt = new ArrayList<>();

                        NewsDetailsSlider.reloadNews(slider);
                        HomeFragment.needRefresh = true;
                        NewsFragment.pendingReload = true;

                        //story Log Tracking
                        TrackingAPI.UserLanguageInformation("te");
                    }
                    else
                        Utils.toast(slider, "Could not load latest news due to data connectivity issue.");

                    break;

                // This case saves and reports "kn" and highlights the getKnadText label.
                case R.id.rdSixth:

                    NewsDetailsSlider.getEngText(slider).setTextColor(-9276814);
                    NewsDetailsSlider.getHiText(slider).setTextColor(-9276814);
                    NewsDetailsSlider.getBngText(slider).setTextColor(-9276814);
                    NewsDetailsSlider.getTmlText(slider).setTextColor(-9276814);
                    NewsDetailsSlider.getTelText(slider).setTextColor(-9276814);
                    NewsDetailsSlider.getKnadText(slider).setTextColor(-1754827);

                    slider.languageLayout.setVisibility(View.GONE);

                    if (Utils.CheckNetwork())
                    {
                        NewsDetailsSlider.loadercalling(slider);
                        Singleton.StoryApiCall = false;
                        // Re-picking the language already stored empties its own table before the
                        // same code is saved again.
                        NEWS_TB = "News_"+slider.preferences.getString("Story_user_lang", "en");
                        try
                        {
                            SQLiteDatabase db = dbHelper.getWritableDatabase();
                            db.execSQL("delete from " + NEWS_TB);


                        }  catch (Exception e) {
                            Utils.exceptionMessage(e);
                        }

                        NewsDetailsSlider.savePreference(slider, "Story_user_lang", "kn");
                        HomeFragment.promoText = "";
                        NewsDetailsSlider.imgRslt.clear();
                        NewsDetailsSlider.imgRslt = new ArrayList<>();

                        NewsDetailsSlider.reloadNews(slider);
                        HomeFragment.needRefresh = true;
                        NewsFragment.pendingReload = true;

                        //story Log Tracking
                        TrackingAPI.UserLanguageInformation("kn");
                    }
                    else
                        Utils.toast(slider, "Could not load latest news due to data connectivity issue.");

                    break;
            }

        }
        catch (Exception e)
        {
            // Any exception from view lookups, preferences or the database is reported through
            // Utils.exceptionMessage and not rethrown, so the radio group callback returns
            // normally.
            Utils.exceptionMessage(e);
        }

        finally {
            // Runs on the success, offline and exception paths alike.
            if(null!=dbHelper)
                dbHelper.close();
        }

    }
}
