/*
 * Shows news records as rows with a title, a "source - relative time" line and an image, all in
 * one layout. Each bind attaches a NewsClickListener holding this adapter and the record; the
 * listener reaches the host screen through the package-visible activity field. Images load through
 * GlideImageLoader with caching and a default image as placeholder.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.core.DisplayOptions.DisplayOptionsBuilder;

import com.galranex.galranex.activities.TabMainTaskDetailsActivity;
import com.galranex.galranex.R;
import com.galranex.galranex.utils.CustomFontQuestrialRegular;
import com.galranex.galranex.utils.GetUserLanguageText;
import com.galranex.galranex.utils.Utils;

import java.util.Date;
import java.util.concurrent.CopyOnWriteArrayList;

public final class NewsListAdapter extends RecyclerView.Adapter {



    private CopyOnWriteArrayList<NewsRecord> newsItems;

    /**
     * Package-visible so NewsClickListener can start the detail screen; it is also used for
     * resources and localized date text.
     */
    TabMainTaskDetailsActivity activity;


    /**
     * Casts safely because onCreateViewHolder only creates NewsViewHolder.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NewsListAdapter.this.onBindViewHolder((NewsViewHolder) holder, position);
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_home_news, parent, false);
        return new NewsViewHolder(view);
    }

    /**
     * Keeps the caller's list itself, so later changes to it are seen on the next bind.
     */
    public NewsListAdapter(CopyOnWriteArrayList newsItems, TabMainTaskDetailsActivity activity) {
        this.newsItems = newsItems;
        this.activity = activity;
    }

    /**
     * If a step throws, the error is logged and the rest of the row stays unbound.
     */
    private void onBindViewHolder(NewsViewHolder newsViewHolder, int position) {
        try {
            NewsRecord record = newsItems.get(position);
            newsViewHolder.titleView.setText(record.title);
            // record.time is parsed as epoch milliseconds and compared with now; a non-numeric
            // value throws here, so the image and click listener are not set for that row.
            newsViewHolder.timeView.setText(record.source + " - " + GetUserLanguageText.GetUserLanguageDate(activity, new Date(Long.valueOf(record.time)), new Date(System.currentTimeMillis())));
            // The row's icon shows the thumbnail; the full image only when there is no thumbnail.
            if (TextUtils.isEmpty(record.thumbUrl)) {
                loadImage(record.imageUrl, newsViewHolder.iconView);
            } else {
                loadImage(record.thumbUrl, newsViewHolder.iconView);
            }
            // Set again on every bind because reused holders would otherwise open the previous
            // record.
            newsViewHolder.container.setOnClickListener(new NewsClickListener(this, record));

        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }

    /**
     * default_image is shown while loading, for an empty URL and on failure; results are cached in
     * memory and on disk.
     */
    private void loadImage(String iconUrl,ImageView iconView) {
        try {
            GlideImageLoader imageLoader = GlideImageLoader.getInstance();
            DisplayOptionsBuilder optionsBuilder = new DisplayOptionsBuilder();
            optionsBuilder.cacheOnDisk = true;
            optionsBuilder.considerExif = true;
            optionsBuilder.cacheInMemory = true;
            optionsBuilder.emptyUriDrawable = this.activity.getResources().getDrawable(R.drawable.default_image);
            optionsBuilder.failDrawable = this.activity.getResources().getDrawable(R.drawable.default_image);
            optionsBuilder.stubDrawable = this.activity.getResources().getDrawable(R.drawable.default_image);
            DisplayOptions options = new DisplayOptions(optionsBuilder, (byte) 0);
            imageLoader.display(iconUrl, new ImageViewAware(iconView), options, null);

        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }

    @Override
    public final int getItemCount() {
        return this.newsItems.size();
    }


    /**
     * Caches the row's view lookups so binding does not search the layout each time.
     */
    public final class NewsViewHolder extends RecyclerView.ViewHolder {
        public ImageView iconView;
        private LinearLayout container;
        private NewsListAdapter owner;
        public CustomFontQuestrialRegular timeView;
        public CustomFontQuestrialRegular titleView;

        public NewsViewHolder(final View view) {
            super(view);
            owner = NewsListAdapter.this;
            timeView = (CustomFontQuestrialRegular) view.findViewById(R.id.textViewSource_TimeAgo);
            titleView = (CustomFontQuestrialRegular) view.findViewById(R.id.textViewNewsTitle);
            iconView = (ImageView) view.findViewById(R.id.ImageViewNewsIcon);
            container = (LinearLayout) view.findViewById(R.id.lvNewsmain);
        }
    }
}
