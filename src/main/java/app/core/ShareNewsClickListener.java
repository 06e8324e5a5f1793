/*
 * Sends the same fixed promotional message as the other share button through Utils.DefaultShare
 * with the fragment's slider activity; nothing from the current story or the clicked view is used.
 */
package app.core;

import android.view.View;

import com.galranex.galranex.fragments.NewsFlipViews;
import com.galranex.galranex.utils.Utils;

public final class ShareNewsClickListener implements View.OnClickListener {
    private NewsFlipViews fragment;

    public ShareNewsClickListener(final NewsFlipViews newsFlipViews) {
        this.fragment = newsFlipViews;
    }

    public final void onClick(final View view) {
        Utils.DefaultShare(NewsFlipViews.getSlider(fragment), "Try this app for latest news in 6 different languages. Even boost your phone or earn Free Paytm Cash & Free Recharge. Download from this link- https://download.example/app   ");
    }
}
