/*
 * Handles a choice in the news language radio group. It closes the language dialog, plays a hand
 * hint animation, and highlights the chosen button. When the network is up, it empties the news
 * table of the previously stored language, stores the new language code, clears the in-memory news
 * list, reloads the news, and reports the language. Database work runs inside one try block whose
 * finally always closes the helper. If the fragment's main layout is not visible, only the
 * first-time flag is set.
 */
package app.core;

import android.app.AlertDialog;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.galranex.galranex.fragments.HomeFragment;
import com.galranex.galranex.fragments.NewsFragment;
import com.galranex.galranex.R;
import com.galranex.galranex.utils.TrackingAPI;
import com.galranex.galranex.utils.Utils;

import java.util.concurrent.CopyOnWriteArrayList;

public final class NewsLanguageListener implements RadioGroup.OnCheckedChangeListener {
    final NewsFragment newsFragment;
    private AlertDialog dialog;
    /**
     * There is one button per language, in the radio group's order; each branch below recolours
     * all six.
     */
    private RadioButton firstButton, secondButton, thirdButton,
            fourthButton, fifthButton, sixthButton;

    NewsLanguageListener(NewsFragment fragment,
                         AlertDialog alertDialog,
                         RadioButton first, RadioButton second,
                         RadioButton third, RadioButton fourth,
                         RadioButton fifth, RadioButton sixth) {
        this.newsFragment = fragment;
        this.dialog = alertDialog;
        this.firstButton = first;
        this.secondButton = second;
        this.thirdButton = third;
        this.fourthButton = fourth;
        this.fifthButton = fifth;
        this.sixthButton = sixth;
    }

    @Override
    public final void onCheckedChanged(final RadioGroup group, final int checkedId) {
        // The dialog is closed only while it is showing and the activity is still alive. The
        // dialog is closed before any other work, even when the main layout is hidden.
        if (this.dialog != null && this.dialog.isShowing()
                && !NewsFragment.getParentActivity(this.newsFragment).isFinishing()) {
            this.dialog.dismiss();
        }
        // The hint moves the hand image 250 pixels upward from its own position, with no
        // horizontal movement.
        final TranslateAnimation anim = new TranslateAnimation(0.0F, 0.0F, 0.0F,
                -250.0F);
        // All of the language switching sits behind this check. With the layout hidden, a choice
        // neither changes the stored language nor reloads the news.
        if (NewsFragment.getMainLayout(newsFragment).getVisibility() == RelativeLayout.VISIBLE) {
            anim.setDuration(1500L);
            anim.setFillAfter(false);
            // With RESTART, each of the 10 repeats jumps back to the start, so the hint runs 11
            // passes of 1.5 seconds each.
            anim.setRepeatCount(10);
            anim.setRepeatMode(AnimationSet.RESTART);
            anim.setInterpolator(new LinearInterpolator());
            NewsFragment.getHandImage(newsFragment).startAnimation(anim);
            // The listener's end callback stores the first-time flag once all passes are done.
            anim.setAnimationListener(new NewsAnimationListener(this));
            AppDatabaseHelper db = null;
            try {
                final AlphaAnimation fadeOut = new AlphaAnimation(1.0F, 0.0F);
                fadeOut.setFillAfter(true);

                fadeOut.setDuration(500L);

                // The helper is opened on the parent activity. Any exception in this block, from
                // here or later, skips the remaining steps, is logged by the outer catch, and
                // still reaches the finally block that closes the helper.
                db = new AppDatabaseHelper(NewsFragment.getParentActivity(this.newsFragment));
                db.getWritableDatabase();

                // the table of the previously chosen language is emptied
                String db_table = "";
                // A checkedId that matches none of the six ids recolours nothing and changes no
                // data; the helper is still opened and closed.
                if (checkedId == R.id.rdfirst) {

                    // The chosen button gets the value -1754827 and the other five get -9276814.
                    // Every branch repeats this pattern for its own button.
                    this.firstButton.setTextColor(-1754827);
                    this.secondButton.setTextColor(-9276814);
                    this.thirdButton.setTextColor(-9276814);
                    this.fourthButton.setTextColor(-9276814);
                    this.fifthButton.setTextColor(-9276814);
                    this.sixthButton.setTextColor(-9276814);

                    // Without a network the whole switch is skipped. No table is emptied, the
                    // stored language stays and only a toast is shown.
                    if (Utils.CheckNetwork()) {

                        // The table name comes from the language stored before this switch,
                        // defaulting to "en". For example, with "hi" stored and the first button
                        // chosen, rows are deleted from News_hi and then "en" is saved. Choosing
                        // the current language empties that language's own table.
                        db_table = "News_" + NewsFragment.getPreferences(this.newsFragment).getString("Story_user_lang", "en");
                        try {
                            // A failed delete, for example when the table does not exist, is only
                            // logged; the switch still goes ahead.
                            db.getWritableDatabase().execSQL("delete from " + db_table);
                        } catch (Exception e) {
                            Utils.exceptionMessage(e);
                        }

                        // The new code is saved only after the old table name has been read,
                        // because the name is built from the stored value.
                        NewsFragment.savePreference(this.newsFragment,"Story_user_lang", "en");
                        HomeFragment.promoText = "";
                        // The old list is emptied in place before a new one replaces it, so any
                        // code still holding the old list sees it empty.
                        NewsFragment.getNewsList(this.newsFragment).clear();
                        NewsFragment.setNewsList(this.newsFragment, new CopyOnWriteArrayList<>());
                        // The reload runs after the preference is saved, so it can read the new
                        // language.
                        NewsFragment.reloadNews(this.newsFragment);
                        // The language is reported only after the local switch has been made.
                        TrackingAPI.UserLanguageInformation("en");
                    } else {
                        // Without a network, the colours have still changed but the stored
                        // language has not, so the highlighted button no longer matches the saved
                        // choice.
                        Utils.toast(NewsFragment.getParentActivity(this.newsFragment), "Could not load latest news due to data connectivity issue.");
                    }

                } else if (checkedId == R.id.rdsecnd) {
                    this.firstButton.setTextColor(-9276814);
                    this.secondButton.setTextColor(-1754827);
                    this.thirdButton.setTextColor(-9276814);
                    this.fourthButton.setTextColor(-9276814);
                    this.fifthButton.setTextColor(-9276814);
                    this.sixthButton.setTextColor(-9276814);

                    if (Utils.CheckNetwork()) {

                        // As in the first branch, the table to empty comes from the previous
                        // language, not from "hi".
                        db_table = "News_" + NewsFragment.getPreferences(this.newsFragment).getString("Story_user_lang", "en");
                        try {
                            db.getWritableDatabase().execSQL("delete from " + db_table);
                        } catch (Exception e) {
                            Utils.exceptionMessage(e);
                        }

                        // Each branch stores its own code, matching the value passed to
                        // TrackingAPI a few lines below.
                        NewsFragment.savePreference(this.newsFragment, "Story_user_lang", "hi");
                        HomeFragment.promoText = "";
                        NewsFragment.getNewsList(this.newsFragment).clear();
                        NewsFragment.setNewsList(this.newsFragment, new CopyOnWriteArrayList<>());
                        NewsFragment.reloadNews(this.newsFragment);
                        TrackingAPI.UserLanguageInformation("hi");
                    } else {
                        Utils.toast(NewsFragment.getParentActivity(this.newsFragment), "Could not load latest news due to data connectivity issue.");
                    }

                } else if (checkedId == R.id.rdthird) {
                    this.firstButton.setTextColor(-9276814);
                    this.secondButton.setTextColor(-9276814);
                    this.thirdButton.setTextColor(-1754827);
                    this.fourthButton.setTextColor(-9276814);
                    this.fifthButton.setTextColor(-9276814);
                    this.sixthButton.setTextColor(-9276814);

                    if (Utils.CheckNetwork()) {

                        // The same steps as the first branch, ending with the code "bn".
                        db_table = "News_" + NewsFragment.getPreferences(this.newsFragment).getString("Story_user_lang", "en");
                        try {
                            db.getWritableDatabase().execSQL("delete from " + db_table + "");
                        } catch (Exception e) {
                            Utils.exceptionMessage(e);
                        }

                        NewsFragment.savePreference(newsFragment, "Story_user_lang", "bn");
                        HomeFragment.promoText = "";
                        NewsFragment.getNewsList(this.newsFragment).clear();
                        NewsFragment.setNewsList(this.newsFragment, new CopyOnWriteArrayList<>());
                        NewsFragment.reloadNews(this.newsFragment);
                        TrackingAPI.UserLanguageInformation("bn");
                    } else {
                        Utils.toast(NewsFragment.getParentActivity(this.newsFragment), "Could not load latest news due to data connectivity issue.");
                    }

                } else if (checkedId == R.id.rdfourth) {

                    this.firstButton.setTextColor(-9276814);
                    this.secondButton.setTextColor(-9276814);
                    this.thirdButton.setTextColor(-9276814);
                    this.fourthButton.setTextColor(-1754827);
                    this.fifthButton.setTextColor(-9276814);
                    this.sixthButton.setTextColor(-9276814);

                    if (Utils.CheckNetwork()) {
                        // The same steps as the first branch, ending with the code "ta".
                        db_table = "News_" + NewsFragment.getPreferences(this.newsFragment).getString("Story_user_lang", "en");
                        try {
                            db.getWritableDatabase().execSQL("delete from " + db_table);
                        } catch (Exception e) {
                            Utils.exceptionMessage(e);
                        }

                        NewsFragment.savePreference(newsFragment, "Story_user_lang", "ta");
                        HomeFragment.promoText = "";
                        NewsFragment.getNewsList(this.newsFragment).clear();
                        NewsFragment.setNewsList(this.newsFragment, new CopyOnWriteArrayList<>());
                        NewsFragment.reloadNews(newsFragment);
                        TrackingAPI.UserLanguageInformation("ta");
                    } else {
                        Utils.toast(NewsFragment.getParentActivity(this.newsFragment), "Could not load latest news due to data connectivity issue.");
                    }
                } else if (checkedId == R.id.rdfifth) {

                    this.firstButton.setTextColor(-9276814);
                    this.secondButton.setTextColor(-9276814);
                    this.thirdButton.setTextColor(-9276814);
                    this.fourthButton.setTextColor(-9276814);
                    this.fifthButton.setTextColor(-1754827);
                    this.sixthButton.setTextColor(-9276814);
                    if (Utils.CheckNetwork()) {

                        // The same steps as the first branch, ending with the code "te".
                        db_table = "News_" + NewsFragment.getPreferences(this.newsFragment).getString("Story_user_lang", "en");
                        try {
                            db.getWritableDatabase().execSQL("delete from " + db_table);
                        } catch (Exception e) {
                            Utils.exceptionMessage(e);
                        }

                        NewsFragment.savePreference(newsFragment, "Story_user_lang", "te");
                        HomeFragment.promoText = "";
                        NewsFragment.getNewsList(this.newsFragment).clear();
                        NewsFragment.setNewsList(this.newsFragment, new CopyOnWriteArrayList<>());
                        NewsFragment.reloadNews(this.newsFragment);
                        TrackingAPI.UserLanguageInformation("te");
                    } else {
                        Utils.toast(NewsFragment.getParentActivity(this.newsFragment), "Could not load latest news due to data connectivity issue.");
                    }

                } else if (checkedId == R.id.rdSixth) {

                    this.firstButton.setTextColor(-9276814);
                    this.secondButton.setTextColor(-9276814);
                    this.thirdButton.setTextColor(-9276814);
                    this.fourthButton.setTextColor(-9276814);
                    this.fifthButton.setTextColor(-9276814);
                    this.sixthButton.setTextColor(-1754827);

                    if (Utils.CheckNetwork()) {

                        // The same steps as the first branch, ending with the code "kn".
                        db_table = "News_" + NewsFragment.getPreferences(this.newsFragment).getString("Story_user_lang", "en");
                        try {
                            db.getWritableDatabase().execSQL("delete from " + db_table);
                        } catch (Exception e) {
                            Utils.exceptionMessage(e);
                        }

                        NewsFragment.savePreference(newsFragment, "Story_user_lang", "kn");
                        HomeFragment.promoText = "";
                        NewsFragment.getNewsList(this.newsFragment).clear();
                        NewsFragment.setNewsList(this.newsFragment, new CopyOnWriteArrayList<>());
                        NewsFragment.reloadNews(this.newsFragment);
                        TrackingAPI.UserLanguageInformation("kn");
                    } else {
                        Utils.toast(NewsFragment.getParentActivity(this.newsFragment), "Could not load latest news due to data connectivity issue.");
                    }
                }
                fadeOut.setAnimationListener(new EmptyAnimationListener(this));
            } catch (Exception ex) {
                Utils.exceptionMessage(ex);
            } finally {
                // The helper may be null if its constructor threw, so it is closed only when it
                // was created.
                if (db != null) {
                    db.close();
                }
            }

        } else if (!NewsFragment.getSessionManager(this.newsFragment).GetNewsHomeFirstTime()) {
            // With the main layout hidden, the flag is written only when it is still false, so it
            // is set once.
            NewsFragment.getSessionManager(this.newsFragment).SetNewsHomeFirstTime(true);
        }
    }
}
