/*
 * Binds the profile menu rows: each position takes a title, an icon and a percentage from three
 * parallel arrays and shows them with a progress bar. Each row gets a ProfileItemClickListener for
 * its position. The row count comes from menuTitles through the superclass, so the icon and
 * percentage arrays need at least as many entries as the titles.
 */
package app.core;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;

import com.galranex.galranex.activities.TabMainTaskDetailsActivity;
import com.galranex.galranex.R;
import com.galranex.galranex.utils.CustomFontNoto;
import com.galranex.galranex.utils.RippleView;
import com.galranex.galranex.utils.Utils;

public final class ProfileDetailsAdapter extends ArrayAdapter<String> {
    /**
     * Package-visible so ProfileItemClickListener can start activities from it.
     */
    final TabMainTaskDetailsActivity activity;
    private final String[] titles;
    private final int[] percentages;
    private final Integer[] icons;

    public ProfileDetailsAdapter(TabMainTaskDetailsActivity context,
                                 String[] menuTitles, Integer[] iconImg, int[] percentageInt) {
        super(context, R.layout.item_profile_details, menuTitles);
        this.activity = context;
        this.titles = menuTitles;
        this.percentages = percentageInt;
        this.icons = iconImg;
    }

    @SuppressLint("InflateParams")
    @Override
    public final View getView(final int position, View view, ViewGroup viewGroup) {
        // When a row is recycled, rowView keeps the given view; it changes only when a new row is
        // inflated.
        View rowView = view;
        try {
            final ProfileViewHolder holder;
            if (view == null) {
                rowView = this.activity.getLayoutInflater()
                        .inflate(R.layout.item_profile_details, null);
                holder = new ProfileViewHolder();
                holder.root = rowView.findViewById(R.id.profile_item_rel);
                holder.header = rowView.findViewById(R.id.profile_item_header);
                holder.percentage = rowView.findViewById(R.id.profile_item_percentage);
                holder.logo = rowView.findViewById(R.id.profile_item_logo);
                holder.progressBar = rowView.findViewById(R.id.profile_item_progressbar);
                holder.ratingBar = rowView.findViewById(R.id.profile_item_ratingBar);
                rowView.setTag(holder);
            } else {
                holder = (ProfileViewHolder) view.getTag();
            }
            // A percentage of 75, for example, shows as "75%".
            holder.percentage.setText(this.percentages[position] + "%");
            holder.header.setText(this.titles[position]);
            holder.logo.setImageResource(this.icons[position]);

            holder.percentage.setTypeface(TabMainTaskDetailsActivity.typeface);
            holder.header.setTypeface(TabMainTaskDetailsActivity.typeface);

            // Visibility is reset on each bind because a recycled row may have come from the
            // hidden "Manage Notification" row.
            holder.progressBar.setVisibility(View.VISIBLE);
            // The check reads the title just set, so the row is matched by its text and not by its
            // position.
            if (holder.header.getText().toString().equalsIgnoreCase("Manage Notification")) {
                holder.progressBar.setVisibility(View.GONE);
                holder.percentage.setVisibility(View.GONE);
            } else {
                holder.progressBar.setProgress(this.percentages[position]);
                holder.percentage.setVisibility(View.VISIBLE);
            }
            // The rating bar stays hidden on every row.
            holder.ratingBar.setVisibility(View.GONE);
            // A new listener is attached per bind so that recycled rows navigate by their current
            // position.
            holder.root.setOnRippleCompleteListener(new ProfileItemClickListener(
                    this, position));
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }

        return rowView;
    }

    static final class ProfileViewHolder {
        RippleView root;
        CustomFontNoto header;
        CustomFontNoto percentage;
        ImageView logo;
        ProgressBar progressBar;
        RatingBar ratingBar;
    }
}
