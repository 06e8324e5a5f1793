/*
 * Opens ReferDetailsActivity from the recommended fragment's host activity when clicked, then
 * applies the enter and exit transition on that same activity. An exception from starting the
 * activity or from applying the transition is logged instead of propagating.
 */
package app.core;

import android.content.Intent;
import android.view.View;

import com.galranex.galranex.activities.ReferDetailsActivity;
import com.galranex.galranex.fragments.RecommendedFragment;
import com.galranex.galranex.R;
import com.galranex.galranex.utils.Utils;

public final class RecommendedReferClickListener implements View.OnClickListener {
    private RecommendedFragment fragment;

    public RecommendedReferClickListener(final RecommendedFragment recommendedFragment) {
        this.fragment = recommendedFragment;
    }

    public final void onClick(final View view) {
        try {
            fragment.startActivity(new Intent(RecommendedFragment.getHostActivity(fragment), ReferDetailsActivity.class));
            RecommendedFragment.getHostActivity(fragment).overridePendingTransition(R.anim.enter, R.anim.exit);
        } catch (Exception ex) {
            Utils.exceptionMessage(ex);
        }
    }
}
