/*
 * After the ripple completes, this listener opens the store details page for the app's package id
 * through a market: URI. If no activity handles that URI, it opens the web store page instead.
 * Both paths apply the same enter/exit transition on the host activity.
 */
package app.core;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.galranex.galranex.fragments.ContestFragment;
import com.galranex.galranex.R;
import com.galranex.galranex.utils.RippleView;

public final class RateAppClickListener implements RippleView.OnRippleCompleteListener {
    private ContestFragment fragment;

    public RateAppClickListener(ContestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onComplete(RippleView rippleView) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.galranex.galranex"));
            fragment.startActivity(intent);
            // The transition is applied only after startActivity returns without throwing.
            ContestFragment.getHostActivity(fragment)
                    .overridePendingTransition(R.anim.enter, R.anim.exit);
        } catch (ActivityNotFoundException anfe) {
            // startActivity throws ActivityNotFoundException when no installed app handles market:
            // URIs. The HTTPS page is then opened by whatever handles web links.
            fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri
                    .parse("https://play.google.com/store/apps/details?id=com.galranex.galranex&hl=en")));
            ContestFragment.getHostActivity(fragment)
                    .overridePendingTransition(R.anim.enter, R.anim.exit);
        }
    }
}
