/*
 * Reacts to a choice in the six-button language group. It fades out the language bar and
 * highlights the chosen button. When the network is up, it also switches the stored story
 * language: it empties the cached table of the old language, saves the new code, resets shared
 * HomeFragment story state and reloads stories. After any branch it re-checks the button that
 * matches the stored code, so the group shows the saved language. One DatabaseHelper is opened per
 * call and is closed in the finally block.
 */
package app.core;

import android.content.res.Resources;
import android.view.animation.AlphaAnimation;
import android.widget.RadioGroup;

import com.galranex.galranex.fragments.HomeFragment;
import com.galranex.galranex.R;
import com.galranex.galranex.utils.Singleton;
import com.galranex.galranex.utils.TrackingAPI;
import com.galranex.galranex.utils.Utils;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Attached to the language RadioGroup, which calls onCheckedChanged once for each change of the
 * checked button.
 */
public final class LanguageSelectionListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * Fragment whose views, preferences and static story fields every branch reads and changes.
     */
    final HomeFragment homeFragment;

    public LanguageSelectionListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // Starts as null so the finally block closes the helper only if its constructor was
        // reached.
        DatabaseHelper mydatabase = null;
        try {
            // Fades the language bar from fully opaque to transparent over 500 ms. setFillAfter
            // keeps it transparent once the run ends instead of letting it snap back.
            AlphaAnimation anim = new AlphaAnimation(1.0f, 0.0f);
            anim.setFillAfter(true);
            anim.setDuration(500);
            HomeFragment.getSelectLangLayout(homeFragment).startAnimation(anim);
            // getWritableDatabase opens or creates the database up front, and each branch calls it
            // again for its delete.
            mydatabase = new DatabaseHelper(HomeFragment.getActivity2(homeFragment));
            mydatabase.getWritableDatabase();
            // Each of the six branches does the same steps and differs only in which button gets
            // the highlight color and which language code is stored, tagged and tracked. A
            // checkedId that matches none of them skips straight to the listener and the re-check
            // below.
            if (checkedId == R.id.rdfirst) { //English
                HomeFragment.getActivity2(homeFragment);
                // The chosen button gets -1754827 and the other five get -9276814, so exactly one
                // button stands out.
                HomeFragment.getFirstRadio(homeFragment).setTextColor(-1754827);
                HomeFragment.getActivity2(homeFragment);
                HomeFragment.getSecondRadio(homeFragment).setTextColor(-9276814);
                HomeFragment.getActivity2(homeFragment);
                HomeFragment.getThirdRadio(homeFragment).setTextColor(-9276814);
                HomeFragment.getActivity2(homeFragment);
                HomeFragment.getFourthRadio(homeFragment).setTextColor(-9276814);
                HomeFragment.getActivity2(homeFragment);
                HomeFragment.getFifthRadio(homeFragment).setTextColor(-9276814);
                HomeFragment.getActivity2(homeFragment);
                HomeFragment.getSixthRadio(homeFragment).setTextColor(-9276814);
                // Offline, nothing is saved or cleared, so the stored language stays as it was.
                if (Utils.CheckNetwork()) {
                    HomeFragment.clearNewsReadHistory(homeFragment);
                    // Resets the shared StoryApiCall flag before loadStories runs further down.
                    Singleton.StoryApiCall = false;
                    // The table name comes from the code still stored, which is the language being
                    // left. Switching away from Hindi gives News_hi, and with nothing stored the
                    // default gives News_en.
                    String news_table = "News_" + HomeFragment.getPreferences(homeFragment).getString("Story_user_lang", "en");
                    try {
                        // A failed delete, such as one on a missing table, is logged and the
                        // switch goes on.
                        mydatabase.getWritableDatabase().execSQL("delete from " + news_table);
                    } catch (Exception e) {
                        Utils.exceptionMessage(e);
                    }
                    // Must come after the table name is read above; saving first would make the
                    // delete hit the new language's table instead of the old one.
                    HomeFragment.savePreference(homeFragment, "Story_user_lang", "en");
                    HomeFragment.savePreference(homeFragment, "lanBarVisible", "invisible");
                    HomeFragment.promoText = "";
                    Utils.SetUrbanAirShipTags("en");
                    // Empties the old list first, so any code still holding that reference sees no
                    // stale stories, and then assigns a fresh list before loadStories runs.
                    HomeFragment.newsItems.clear();
                    HomeFragment.newsItems = new CopyOnWriteArrayList<>();
                    // Reloads stories for the newly saved code after the flag, the promo text and
                    // the list have been reset.
                    HomeFragment.loadStories(homeFragment);
                    TrackingAPI.UserLanguageInformation("en");
                } else {
                    // Offline, the colors and the fade still change. The re-check below then
                    // restores the button of the stored language.
                    Utils.toast(HomeFragment.getActivity2(homeFragment), "Could not load latest news due to data connectivity issue.");
                }
            } else if (checkedId == R.id.rdsecnd) { //Hindi
                HomeFragment.getActivity2(homeFragment);
                HomeFragment.getFirstRadio(homeFragment).setTextColor(-9276814);
                HomeFragment.getActivity2(homeFragment);
                HomeFragment.getSecondRadio(homeFragment).setTextColor(-1754827);
                HomeFragment.getActivity2(homeFragment);
                HomeFragment.getThirdRadio(homeFragment).setTextColor(-9276814);
                HomeFragment.getActivity2(homeFragment);
                HomeFragment.getFourthRadio(homeFragment).setTextColor(-9276814);
                HomeFragment.getActivity2(homeFragment);
                HomeFragment.getFifthRadio(homeFragment).setTextColor(-9276814);
                HomeFragment.getActivity2(homeFragment);
                HomeFragment.getSixthRadio(homeFragment).setTextColor(-9276814);
                if (Utils.CheckNetwork()) {
                    HomeFragment.clearNewsReadHistory(homeFragment);
                    Singleton.StoryApiCall = false;
                    // As in the English branch, the old code is read here before hi is saved, so
                    // the table of the language being left is emptied.
                    String news_table = "News_" + HomeFragment.getPreferences(homeFragment).getString("Story_user_lang", "en");
                    try {
                        mydatabase.getWritableDatabase().execSQL("delete from " + news_table);
                    } catch (Exception e) {
                        Utils.exceptionMessage(e);
                    }
                    HomeFragment.savePreference(homeFragment, "Story_user_lang", "hi");
                    HomeFragment.savePreference(homeFragment, "lanBarVisible", "invisible");
                    HomeFragment.promoText = "";
                    Utils.SetUrbanAirShipTags("hi");
                    HomeFragment.newsItems.clear();
                    HomeFragment.newsItems = new CopyOnWriteArrayList<>();
                    HomeFragment.loadStories(homeFragment);
                    TrackingAPI.UserLanguageInformation("hi");
                } else {
                    Utils.toast(HomeFragment.getActivity2(homeFragment), "Could not load latest news due to data connectivity issue.");
                }
            } else if (checkedId == R.id.rdthird) { //Bengali
                HomeFragment.getActivity2(homeFragment);
                HomeFragment.getFirstRadio(homeFragment).setTextColor(-9276814);
                HomeFragment.getActivity2(homeFragment);
                HomeFragment.getSecondRadio(homeFragment).setTextColor(-9276814);
                HomeFragment.getActivity2(homeFragment);
                HomeFragment.getThirdRadio(homeFragment).setTextColor(-1754827);
                HomeFragment.getActivity2(homeFragment);
                HomeFragment.getFourthRadio(homeFragment).setTextColor(-9276814);
                HomeFragment.getActivity2(homeFragment);
                HomeFragment.getFifthRadio(homeFragment).setTextColor(-9276814);
                HomeFragment.getActivity2(homeFragment);
                HomeFragment.getSixthRadio(homeFragment).setTextColor(-9276814);
                if (Utils.CheckNetwork()) {
                    HomeFragment.clearNewsReadHistory(homeFragment);
                    Singleton.StoryApiCall = false;
                    String news_table = "News_" + HomeFragment.getPreferences(homeFragment).getString("Story_user_lang", "en");
                    try {
                        mydatabase.getWritableDatabase().execSQL("delete from " + news_table);
                    } catch (Exception e) {
                        Utils.exceptionMessage(e);
                    }
                    HomeFragment.savePreference(homeFragment, "Story_user_lang", "bn");
                    HomeFragment.savePreference(homeFragment, "lanBarVisible", "invisible");
                    HomeFragment.promoText = "";
                    // In this branch the list is reset and stories reloaded before the push tags
                    // are set, the reverse of the order in the other five branches.
                    HomeFragment.newsItems.clear();
                    HomeFragment.newsItems = new CopyOnWriteArrayList<>();
                    HomeFragment.loadStories(homeFragment);
                    Utils.SetUrbanAirShipTags("bn");
                    TrackingAPI.UserLanguageInformation("bn");
                } else {
                    Utils.toast(HomeFragment.getActivity2(homeFragment), "Could not load latest news due to data connectivity issue.");
                }
            } else if (checkedId == R.id.rdfourth) { //Tamil
                HomeFragment.getActivity2(homeFragment);
                HomeFragment.getFirstRadio(homeFragment).setTextColor(-9276814);
                HomeFragment.getActivity2(homeFragment);
                HomeFragment.getSecondRadio(homeFragment).setTextColor(-9276814);
                HomeFragment.getActivity2(homeFragment);
                HomeFragment.getThirdRadio(homeFragment).setTextColor(-9276814);
                HomeFragment.getActivity2(homeFragment);
                HomeFragment.getFourthRadio(homeFragment).setTextColor(-1754827);
                HomeFragment.getActivity2(homeFragment);
                HomeFragment.getFifthRadio(homeFragment).setTextColor(-9276814);
                HomeFragment.getActivity2(homeFragment);
                HomeFragment.getSixthRadio(homeFragment).setTextColor(-9276814);
                if (Utils.CheckNetwork()) {
                    HomeFragment.clearNewsReadHistory(homeFragment);
                    Singleton.StoryApiCall = false;
                    String news_table = "News_" + HomeFragment.getPreferences(homeFragment).getString("Story_user_lang", "en");
                    try {
                        mydatabase.getWritableDatabase().execSQL("delete from " + news_table);
                    } catch (Exception e) {
                        Utils.exceptionMessage(e);
                    }
                    HomeFragment.savePreference(homeFragment, "Story_user_lang", "ta");
                    HomeFragment.savePreference(homeFragment, "lanBarVisible", "invisible");
                    HomeFragment.promoText = "";
                    Utils.SetUrbanAirShipTags("ta");
                    HomeFragment.newsItems.clear();
                    HomeFragment.newsItems = new CopyOnWriteArrayList<>();
                    HomeFragment.loadStories(homeFragment);
                    TrackingAPI.UserLanguageInformation("ta");
                } else {
                    Utils.toast(HomeFragment.getActivity2(homeFragment), "Could not load latest news due to data connectivity issue.");
                }
            } else if (checkedId == R.id.rdfifth) { //Telugu
                HomeFragment.getActivity2(homeFragment);
                HomeFragment.getFirstRadio(homeFragment).setTextColor(-9276814);
                HomeFragment.getActivity2(homeFragment);
                HomeFragment.getSecondRadio(homeFragment).setTextColor(-9276814);
                HomeFragment.getActivity2(homeFragment);
                HomeFragment.getThirdRadio(homeFragment).setTextColor(-9276814);
                HomeFragment.getActivity2(homeFragment);
                HomeFragment.getFourthRadio(homeFragment).setTextColor(-9276814);
                HomeFragment.getActivity2(homeFragment);
                HomeFragment.getFifthRadio(homeFragment).setTextColor(-1754827);
                HomeFragment.getActivity2(homeFragment);
                HomeFragment.getSixthRadio(homeFragment).setTextColor(-9276814);
                if (Utils.CheckNetwork()) {
                    HomeFragment.clearNewsReadHistory(homeFragment);
                    Singleton.StoryApiCall = false;
                    String news_table = "News_" + HomeFragment.getPreferences(homeFragment).getString("Story_user_lang", "en");
                    try {
                        mydatabase.getWritableDatabase().execSQL("delete from " + news_table);
                    } catch (Exception e) {
                        Utils.exceptionMessage(e);
                    }
                    HomeFragment.savePreference(homeFragment, "Story_user_lang", "te");
                    HomeFragment.savePreference(homeFragment, "lanBarVisible", "invisible");
                    HomeFragment.promoText = "";
                    Utils.SetUrbanAirShipTags("te");
                    HomeFragment.newsItems.clear();
                    HomeFragment.newsItems = new CopyOnWriteArrayList<>();
                    HomeFragment.loadStories(homeFragment);
                    TrackingAPI.UserLanguageInformation("te");
                } else {
                    Utils.toast(HomeFragment.getActivity2(homeFragment), "Could not load latest news due to data connectivity issue.");
                }
            } else if (checkedId == R.id.rdSixth) { //Kannada
                HomeFragment.getActivity2(homeFragment);
                HomeFragment.getFirstRadio(homeFragment).setTextColor(-9276814);
                HomeFragment.getActivity2(homeFragment);
                HomeFragment.getSecondRadio(homeFragment).setTextColor(-9276814);
                HomeFragment.getActivity2(homeFragment);
                HomeFragment.getThirdRadio(homeFragment).setTextColor(-9276814);
                HomeFragment.getActivity2(homeFragment);
                HomeFragment.getFourthRadio(homeFragment).setTextColor(-9276814);
                HomeFragment.getActivity2(homeFragment);
                HomeFragment.getFifthRadio(homeFragment).setTextColor(-9276814);
                HomeFragment.getActivity2(homeFragment);
                HomeFragment.getSixthRadio(homeFragment).setTextColor(-1754827);
                if (Utils.CheckNetwork()) {
                    HomeFragment.clearNewsReadHistory(homeFragment);
                    Singleton.StoryApiCall = false;
                    String news_table = "News_" + HomeFragment.getPreferences(homeFragment).getString("Story_user_lang", "en");
                    try {
                        mydatabase.getWritableDatabase().execSQL("delete from " + news_table);
                    } catch (Exception e) {
                        Utils.exceptionMessage(e);
                    }
                    HomeFragment.savePreference(homeFragment, "Story_user_lang", "kn");
                    HomeFragment.savePreference(homeFragment, "lanBarVisible", "invisible");
                    HomeFragment.promoText = "";
                    Utils.SetUrbanAirShipTags("kn");
                    HomeFragment.newsItems.clear();
                    HomeFragment.newsItems = new CopyOnWriteArrayList<>();
                    HomeFragment.loadStories(homeFragment);
                    TrackingAPI.UserLanguageInformation("kn");
                } else {
                    Utils.toast(HomeFragment.getActivity2(homeFragment), "Could not load latest news due to data connectivity issue.");
                }
            }
            // The fade started above runs on later UI frames, so this end listener, which receives
            // this listener instance, is in place before the fade finishes.
            anim.setAnimationListener(new HideOnAnimationEnd(this));
            // Reads the stored code again after any save. Online, it equals the chosen button,
            // which is already checked, so nothing changes. Offline, it names the earlier button,
            // and checking that button makes the RadioGroup call this method again with its id. A
            // code outside the six checks no button.
            if (HomeFragment.getPreferences(homeFragment).getString("Story_user_lang", "en").equals("en")) {
                HomeFragment.getFirstRadio(homeFragment).setChecked(true);
            } else if (HomeFragment.getPreferences(homeFragment).getString("Story_user_lang", "en").equals("hi")) {
                HomeFragment.getSecondRadio(homeFragment).setChecked(true);
            } else if (HomeFragment.getPreferences(homeFragment).getString("Story_user_lang", "en").equals("bn")) {
                HomeFragment.getThirdRadio(homeFragment).setChecked(true);
            } else if (HomeFragment.getPreferences(homeFragment).getString("Story_user_lang", "en").equals("ta")) {
                HomeFragment.getFourthRadio(homeFragment).setChecked(true);
            } else if (HomeFragment.getPreferences(homeFragment).getString("Story_user_lang", "en").equals("te")) {
                HomeFragment.getFifthRadio(homeFragment).setChecked(true);
            } else if (HomeFragment.getPreferences(homeFragment).getString("Story_user_lang", "en").equals("kn")) {
                HomeFragment.getSixthRadio(homeFragment).setChecked(true);
            }
        } catch (Resources.NotFoundException e) {
            Utils.exceptionMessage(e);
        } finally {
            // Closes the helper whether the branches finished or threw, releasing the database
            // opened above.
            if (mydatabase != null)
                mydatabase.close();
        }
    }
}
