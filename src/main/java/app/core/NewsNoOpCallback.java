/*
 * Implements NativeAd.Callback with an empty onItemDone, so item completion is ignored; the
 * fragment is only stored.
 */
package app.core;

import com.galranex.galranex.fragments.NewsFlipViews;

public final class NewsNoOpCallback implements NativeAd.Callback {


    private NewsFlipViews fragment;

    public NewsNoOpCallback(final NewsFlipViews newsFlipViews) {
        this.fragment = newsFlipViews;
    }


    @Override
    public final void onItemDone() {
    }
}
