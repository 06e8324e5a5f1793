/*
 * Reacts to each story page selected in the news slider. It hides the first-run and hint views,
 * saves the selected story key as read history and asks the slider for more stories as the reader
 * nears the end. It also counts one view of the story's post in the NewsViewsInfo table. The
 * scroll callbacks are empty, so all work happens on selection, and the database helper opened for
 * the count is closed in finally.
 */
package app.core;

import android.content.ContentValues;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import androidx.viewpager.widget.ViewPager;

import com.galranex.galranex.activities.NewsDetailsSlider;
import com.galranex.galranex.utils.Utils;

public final class NewsPageChangeListener implements ViewPager.OnPageChangeListener {
    private NewsDetailsSlider slider;

    public NewsPageChangeListener(NewsDetailsSlider newsDetailsSlider) {
        this.slider = newsDetailsSlider;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        int count;
        // When the preference reports first-time loading, it is updated, the loading view is
        // hidden, and the swipe hint has its animation cleared before it is hidden.
        if (NewsDetailsSlider.getNewsPrefs(this.slider).GetFirstTimeNewsloading()) {
            NewsDetailsSlider.getNewsPrefs(this.slider).SetNewsFirstTime(true);
            NewsDetailsSlider.getLoadingView(this.slider).setVisibility(View.GONE);
            NewsDetailsSlider.getSwipeHintView(this.slider).clearAnimation();
            NewsDetailsSlider.getSwipeHintView(this.slider).setVisibility(View.GONE);
        }
        if (this.slider.hintView.getVisibility() == View.VISIBLE) {
            this.slider.hintView.setVisibility(View.GONE);
        }
        if (position == 0) {
            Utils.toast(this.slider, "You are on the first Story");
        }
        // Entries with the "$GalraNexAds$" post id are not stories, so they are not saved as read
        // history.
        if (!NewsDetailsSlider.stories.get(position).postId.equals("$GalraNexAds$")) {
            SharedPreferences.Editor edit = this.slider.prefs.edit();
            edit.putString("getNewsReadHistory", NewsDetailsSlider.stories.get(position).storyKey);
            edit.commit();
        }
        // With five or fewer stories, reaching page 1 requests more, starting after the key of the
        // last story.
        if (position == 1 && NewsDetailsSlider.stories.size() <= 5) {
            NewsDetailsSlider.loadStories(this.slider, "DOWN", NewsDetailsSlider.stories.get(NewsDetailsSlider.stories.size() - 1).storyKey);
        }
        if (NewsDetailsSlider.stories != null && NewsDetailsSlider.stories.size() > 0) {
            // Load more stories ten pages before the end, or at the end of a short list.
            int threshold = NewsDetailsSlider.stories.size() - 10;
            // With 25 stories the threshold is 15, so selecting page 15 requests the next batch
            // after the last story's key.
            if (position == (threshold < 0 ? NewsDetailsSlider.stories.size() : threshold)) {
                NewsDetailsSlider.loadStories(this.slider, "DOWN", NewsDetailsSlider.stories.get(NewsDetailsSlider.stories.size() - 1).storyKey);
            }
            // On the last page more stories are requested, a toast says none remain, and the
            // slider's finishReading is called.
            if (NewsDetailsSlider.stories.size() - 1 == position) {
                NewsDetailsSlider.loadStories(this.slider, "DOWN", NewsDetailsSlider.stories.get(NewsDetailsSlider.stories.size() - 1).storyKey);
                Utils.toast(this.slider, "No  more stories to read");
                NewsDetailsSlider.finishReading(this.slider);
            }
        }
        DatabaseHelper databaseHelper = null;
        try {
            databaseHelper = new DatabaseHelper(this.slider);
            databaseHelper.getWritableDatabase();
            if (!(NewsDetailsSlider.stories == null || NewsDetailsSlider.stories.size() <= 0)) {
                // A stored count above zero is raised by one, so 4 becomes 5. Otherwise a new row
                // starts at 1 with the post id and the user's story language, which defaults to
                // "en".
                int newsViews = databaseHelper.getNewsViews(NewsDetailsSlider.stories.get(position).postId);
                if (newsViews > 0) {
                    count = newsViews + 1;
                    String postId = NewsDetailsSlider.stories.get(position).postId;
                    String lang = this.slider.prefs.getString("Story_user_lang", "en");
                    try {
                        SQLiteDatabase writableDatabase = databaseHelper.getWritableDatabase();
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("Count", Integer.valueOf(count));
                        contentValues.put("LANG", lang);
                        // The update matches rows by POST_ID, so every row for that post gets the
                        // same count and language.
                        writableDatabase.update("NewsViewsInfo", contentValues, "POST_ID=?", new String[]{postId});
                    } catch (Exception exception) {
                        Utils.exceptionMessage(exception);
                    }
                } else {
                    String postId = NewsDetailsSlider.stories.get(position).postId;
                    String lang = this.slider.prefs.getString("Story_user_lang", "en");
                    try {
                        SQLiteDatabase writableDatabase = databaseHelper.getWritableDatabase();
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("Count", Integer.valueOf(1));
                        contentValues.put("POST_ID", postId);
                        contentValues.put("LANG", lang);
                        writableDatabase.insert("NewsViewsInfo", null, contentValues);
                    } catch (Exception exception) {
                        Utils.exceptionMessage(exception);
                    }
                }
            }
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        } finally {
            if (databaseHelper != null) {
                databaseHelper.close();
            }
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
