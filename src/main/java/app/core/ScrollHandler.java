/*
 * Scroll listener for the offers list that hides the action bar while scrolling down and shows it
 * on scrolling up. It mirrors the direction in the fragment's adsReady flag and stores the latest
 * first-visible position as the fragment's pending ad index. Failures are logged through
 * Utils.exceptionMessage.
 */
package app.core;

import android.widget.AbsListView;

import com.galranex.galranex.fragments.OfferFragment;
import com.galranex.galranex.utils.Utils;

public final class ScrollHandler implements AbsListView.OnScrollListener {
    private OfferFragment fragment;

    public ScrollHandler(OfferFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollStateChanged(AbsListView absListView, int scrollState) {
    }

    @Override
    public final void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        try {
            OfferFragment.isAdsDisabled();
            // Compares view ids so scroll events from any other list are ignored.
            if (absListView.getId() == OfferFragment.getOffersListView(this.fragment).getId()) {
                // The position is read from the fragment's offers list, not from the
                // firstVisibleItem argument.
                int firstVisiblePosition = OfferFragment.getOffersListView(this.fragment).getFirstVisiblePosition();
                // firstVisibleItem + visibleItemCount < totalItemCount means the last row is not yet
                // visible, for example 10 + 5 < 20.
                // Moving down past the stored position hides the action bar and clears adsReady.
                // Moving up shows the bar again and sets adsReady. An unchanged position does
                // neither.
                if (firstVisiblePosition > OfferFragment.getPendingAdIndex(this.fragment) && firstVisibleItem + visibleItemCount < totalItemCount) {
                    if (OfferFragment.getFragmentActionBar(this.fragment) != null && OfferFragment.getFragmentActionBar(this.fragment).isShowing()) {
                        OfferFragment.getFragmentActionBar(this.fragment).hide();
                    }
                    this.fragment.adsReady = false;
                } else if (firstVisiblePosition < OfferFragment.getPendingAdIndex(this.fragment) && firstVisibleItem + visibleItemCount < totalItemCount) {
                    // Showing also requires that the host activity is not finishing.
                    if (OfferFragment.getFragmentActionBar(this.fragment) != null && !OfferFragment.getFragmentActionBar(this.fragment).isShowing() && !OfferFragment.getHostActivity(this.fragment).isFinishing()) {
                        OfferFragment.getFragmentActionBar(this.fragment).show();
                    }
                    this.fragment.adsReady = true;
                }
                // Stored after every event, so the next call compares against this position; for
                // example stored 3 then 5 hides the bar, and 5 then 4 shows it.
                OfferFragment.setPendingAdIndex(this.fragment, firstVisiblePosition);
            }
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }
}
