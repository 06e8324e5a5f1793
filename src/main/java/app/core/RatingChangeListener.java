/*
 * Passes each rating change to TabMainTaskDetailsActivity.showRatingDialog.
 */
package app.core;

import android.widget.RatingBar;

import com.galranex.galranex.activities.TabMainTaskDetailsActivity;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    private TabMainTaskDetailsActivity activity;

    public RatingChangeListener(TabMainTaskDetailsActivity tabMainTaskDetailsActivity) {
        this.activity = tabMainTaskDetailsActivity;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // The float rating is truncated, so 3.5 stars gives 3; fromUser is not checked, so ratings
        // set from code also reach the dialog.
        TabMainTaskDetailsActivity.showRatingDialog(this.activity, (int) rating);
    }
}
