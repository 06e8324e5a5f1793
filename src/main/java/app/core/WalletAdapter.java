/*
 * ListView adapter for the wallet screen that binds a list of WalletItem rows from
 * item_wallet_layout. getView recycles rows through a WalletHolder kept in the view tag, then sets
 * visibility in two passes: first by whether the item's text is "Free 3G", then by item.flag, and
 * the second pass overrides parts of the first. Ad rows load the campaign icon through
 * GlideImageLoader and register the icon and title with the item's handler. Plain rows show a
 * drawable resource and get an ActionClickListener on the whole card.
 */
package app.core;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import androidx.cardview.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galranex.galranex.activities.TabMainTaskDetailsActivity;
import com.galranex.galranex.fragments.MyBucksFragment;
import com.galranex.galranex.R;
import com.galranex.galranex.utils.CustomFontNoto;
import com.galranex.galranex.utils.Utils;

import java.util.ArrayList;

/**
 * Each row is either an ad (item.flag) that shows campaign data and reports taps through the
 * item's tracker, or a plain entry with its own drawable and click listener.
 */
public final class WalletAdapter extends BaseAdapter {

    private TabMainTaskDetailsActivity activity;
    MyBucksFragment fragment;
    private ArrayList<WalletItem> items;
    private SharedPreferences prefs;

    /**
     * One wallet row's child views, looked up once when the row is inflated and reused on every
     * later bind.
     */
    final class WalletHolder{
        CardView card;
        TextView ctaText, sponsoredText;
        ImageView appIcon, adSymbolIcon, adTextIcon, walletIcon;
        CustomFontNoto titleText, dataBackText;
    }
    public WalletAdapter(TabMainTaskDetailsActivity activity, ArrayList<WalletItem> items, MyBucksFragment fragment) {
        this.activity = activity;
        this.items = items;
        this.fragment = fragment;
        this.prefs = PreferenceManager.getDefaultSharedPreferences(activity);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so rows are told apart by position only.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        WalletHolder holder;
        // The layout is inflated and its views looked up only when no recycled row is given;
        // otherwise the cached holder is taken from the tag.
        if(convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_wallet_layout, parent, false);
            holder = new WalletHolder();
            holder.walletIcon = (ImageView) convertView.findViewById(R.id.recharge_icon);
            holder.appIcon = (ImageView) convertView.findViewById(R.id.imageViewAppIcon);
            holder.titleText = (CustomFontNoto) convertView.findViewById(R.id.wallet_text);
            holder.card = (CardView) convertView.findViewById(R.id.item_wallet_card);

            holder.adSymbolIcon = (ImageView) convertView.findViewById(R.id.ad_symbol_icon);
            holder.adTextIcon = (ImageView) convertView.findViewById(R.id.ad_text_icon);

            holder.dataBackText = (CustomFontNoto) convertView.findViewById(R.id.wallet_text_data_back);
            holder.sponsoredText = (TextView) convertView.findViewById(R.id.textViewSponsored);
            holder.ctaText = (TextView) convertView.findViewById(R.id.wallet_CTA);
            convertView.setTag(holder);
        } else {
            holder = (WalletHolder) convertView.getTag();
        }

        WalletItem item = items.get(position);

        // Exact, case-sensitive match. The "Free 3G" row hides the title and shows the data-back
        // text with both ad icons, while any other text shows the title and hides those. Both
        // branches set the visibility of the same five views, so a recycled row keeps none of that
        // state from its last item.
        if (item.text.equals("Free 3G")) {

            holder.dataBackText.setText("Free 3G");
            holder.dataBackText.setVisibility(View.VISIBLE);
            holder.titleText.setVisibility(View.INVISIBLE);
            holder.adTextIcon.setVisibility(View.VISIBLE);
            holder.adSymbolIcon.setVisibility(View.VISIBLE);
            holder.sponsoredText.setVisibility(View.INVISIBLE);
        } else {

            holder.titleText.setText(item.text);
            holder.titleText.setVisibility(View.VISIBLE);
            holder.dataBackText.setVisibility(View.INVISIBLE);
            holder.adSymbolIcon.setVisibility(View.INVISIBLE);
            holder.adTextIcon.setVisibility(View.INVISIBLE);
            holder.sponsoredText.setVisibility(View.INVISIBLE);
        }

        // Runs after the text check and overrides it: an ad row always shows the title and the
        // sponsored label, even when its text is "Free 3G".
        if(item.flag) {

            holder.sponsoredText.setVisibility(View.VISIBLE);

            // Names longer than 10 characters are cut to their first 10 with no ellipsis, so a
            // 14-character name shows only its first 10 characters. Names of 10 or fewer
            // characters are shown whole.
            if (item.campaign.getAppName().length() > 10) {

                holder.titleText.setText("" + item.campaign.getAppName().substring(0, 10));

            } else {

                holder.titleText.setText(item.campaign.getAppName());
            }

            holder.titleText.setVisibility(View.VISIBLE);
            holder.walletIcon.setVisibility(View.VISIBLE);
            // Reserves two lines for the title on ad rows.
            holder.titleText.setMinLines(2);
            holder.titleText.setVisibility(View.VISIBLE);
            holder.walletIcon.setVisibility(View.VISIBLE);
            holder.ctaText.setVisibility(View.VISIBLE);
            holder.ctaText.setText(item.campaign.getAdCall());

            // Image loading errors are logged so the rest of the row still binds. The same
            // default_image drawable is given for all three placeholder options.
            try {
                GlideImageLoader imageLoader = GlideImageLoader.getInstance();
                DisplayOptions.DisplayOptionsBuilder builder = new DisplayOptions.DisplayOptionsBuilder();
                builder.displayer = new ImageProcessor();
                builder.cacheOnDisk = true;
                builder.considerExif = true;
                builder.cacheInMemory = true;
                builder.emptyUriDrawable = activity.getResources().getDrawable(R.drawable.default_image);
                builder.failDrawable = activity.getResources().getDrawable(R.drawable.default_image);
                builder.stubDrawable = activity.getResources().getDrawable(R.drawable.default_image);
                DisplayOptions options = new DisplayOptions(builder, (byte) 0);
                imageLoader.display(item.campaign.getIconUrl(), new ImageViewAware(holder.appIcon), options, null);

            } catch (Exception ex) {
                Utils.exceptionMessage(ex);
            }
            holder.appIcon.setVisibility(View.VISIBLE);

            holder.sponsoredText.setVisibility(View.VISIBLE);

            // Ad taps go through the tracker on the icon and title; this branch clears any card
            // listener left by a plain row.
            item.handler.registerView(holder.appIcon, item.campaign);
            item.handler.registerView(holder.titleText, item.campaign);
            item.handler.setMustBrowser(true);
            holder.card.setOnClickListener(null);

        } else {
            // Plain rows get a new listener on each bind, so a recycled card always points at the
            // current item; a row last bound as an ad also drops its ad icon and title tap.
            holder.appIcon.setVisibility(View.INVISIBLE);
            holder.titleText.setOnClickListener(null);
            holder.titleText.setClickable(false);
            holder.ctaText.setVisibility(View.INVISIBLE);
            holder.sponsoredText.setVisibility(View.INVISIBLE);
            holder.titleText.setText(item.text);
            // item.number is used directly as a drawable resource id.
            holder.walletIcon.setImageResource(item.number);
            holder.card.setOnClickListener(new ActionClickListener(this, item));
        }

        return convertView;
    }
}
