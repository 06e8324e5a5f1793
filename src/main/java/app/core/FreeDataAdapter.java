/*
 * Feeds OrderRecord entries into list rows that show a title, a rating as both text and stars, an
 * install count, an HTML description, a "Register Now" label and an image loaded through
 * GlideImageLoader. The list is stored both in the ArrayAdapter base and in a static field;
 * getView, getCount and FreeDataClickListener all read the static one. Row views are reused
 * through a FreeDataViewHolder kept in the view tag, and each bind attaches a
 * FreeDataClickListener for that position.
 */
package app.core;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RatingBar;

import com.galranex.galranex.activities.TabMainTaskDetailsActivity;
import com.galranex.galranex.utils.CustomFontNoto;
import com.galranex.galranex.utils.CustomFontRobotoBold;
import com.galranex.galranex.utils.RippleView;
import com.galranex.galranex.utils.Utils;

import java.util.concurrent.CopyOnWriteArrayList;

public final class FreeDataAdapter extends ArrayAdapter<OrderRecord> {
    /**
     * Static, so every FreeDataAdapter instance and every click listener share this list. Each
     * constructor call replaces it with its own list.
     */
    static CopyOnWriteArrayList<OrderRecord> items;
    TabMainTaskDetailsActivity activity;
    private LayoutInflater inflater;

    public FreeDataAdapter(TabMainTaskDetailsActivity activity,
            CopyOnWriteArrayList<OrderRecord> tasks) {
        super(activity, com.galranex.galranex.R.layout.free_data_back, tasks);
        try {
            this.activity = activity;
            items = tasks;
            inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }

    public View getView(int pos, View converterView, ViewGroup parent) {
        ViewGroup viewGroup = parent;
        try {
            FreeDataViewHolder holder;
            if (converterView == null) {
                // Inflated against the parent without being attached, so the parent's layout
                // parameters apply to the row.
                converterView = inflater.inflate(com.galranex.galranex.R.layout.free_data_back, viewGroup, false);
                holder = new FreeDataViewHolder();
                holder.titleText = (CustomFontRobotoBold) converterView.findViewById(com.galranex.galranex.R.id.free_data_text);
                holder.mbText = (CustomFontNoto) converterView.findViewById(com.galranex.galranex.R.id.free_mb_text);
                holder.installsText = (CustomFontNoto) converterView.findViewById(com.galranex.galranex.R.id.installs_count_text);
                holder.descText = (CustomFontNoto) converterView.findViewById(com.galranex.galranex.R.id.free_data_desc_text);
                holder.iconView = (ImageView) converterView.findViewById(com.galranex.galranex.R.id.data_back_icon);
                holder.ratingBar = (RatingBar) converterView.findViewById(com.galranex.galranex.R.id.feedback_ratingBar);
                holder.rippleView = (RippleView) converterView.findViewById(com.galranex.galranex.R.id.main3GRipple);
                holder.installNowButton = (CustomFontNoto) converterView.findViewById(com.galranex.galranex.R.id.install_now);
                converterView.setTag(holder);
            } else {
                holder = (FreeDataViewHolder) converterView.getTag();
            }
            holder.titleText.setText(items.get(pos).title + " ");
            // The rating string is parsed as a Float after spaces are removed, so " 4 .5" shows as
            // "4.5" and "4" shows as "4.0". A value that cannot be parsed throws to the outer
            // catch, and the rest of the row, including its click listener, is not set.
            holder.mbText.setText(String.valueOf(Float.valueOf(items.get(pos).rating.toString().replaceAll(" ", ""))));
            holder.installsText.setText(items.get(pos).installCount + " Installs");
            String description = items.get(pos).description.replace("", "");
            // The description is rendered as HTML with a trailing space appended.
            holder.descText.setText(Html.fromHtml(description + " "));
            holder.installNowButton.setText("Register Now");
            if (holder.mbText != null) {
                try {
                    Float ratingFl = Float.valueOf(items.get(pos).rating.toString().replaceAll(" ", ""));
                    // The stars are made indicator-only, so the user cannot change the rating
                    // shown.
                    holder.ratingBar.setRating(ratingFl);
                    holder.ratingBar.setIsIndicator(true);
                } catch (Exception e) {
                    Utils.exceptionMessage(e);
                }
            }
            try {
                GlideImageLoader imageLoader = GlideImageLoader.getInstance();
                DisplayOptions.Builder builder = new DisplayOptions.Builder();
                builder.cacheOnDisk = true;
                builder.considerExif = true;
                builder.cacheInMemory = true;
                DisplayOptions options = new DisplayOptions(builder, (byte) 0);
                // A null imageUrl throws inside this inner try, so only the image is skipped and
                // the listener below is still attached.
                imageLoader.displayImage(items.get(pos).imageUrl.toString(), new ImageViewAware(holder.iconView), options, null);
            } catch (Exception e) {
                Utils.exceptionMessage(e);
            }
            // A new listener is set on every bind, so a reused row reports the position it
            // currently shows.
            holder.rippleView.setOnRippleCompleteListener(new FreeDataClickListener(this,pos));
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
        return converterView;
    }

    public int getCount() {
        int size = 0;
        try {
            if (items != null) {
                // A null list counts as zero rows.
                return items.size();
            }
            return 0;
        } catch (Exception e) {
            Utils.exceptionMessage(e);
            return size;
        }
    }

    static final class FreeDataViewHolder {
        CustomFontNoto mbText;
        CustomFontNoto installNowButton;
        CustomFontNoto descText;
        CustomFontNoto installsText;
        RippleView rippleView;
        ImageView iconView;
        CustomFontRobotoBold titleText;
        RatingBar ratingBar;

        FreeDataViewHolder() {
        }
    }
}
