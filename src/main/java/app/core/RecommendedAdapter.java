/*
 * ListView adapter that shows a list of CampaignRecord items as recommended-app rows in
 * TabMainTaskDetailsActivity. getView inflates item_recommended_app only when no recycled view is
 * given and caches its child views in a RecommendedHolder stored as the view's tag. On each bind
 * it fills the logo, title, description, formatted mb value and size/installs text, then attaches
 * a RecommendationClickListener for that item.
 */
package app.core;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.galranex.galranex.activities.TabMainTaskDetailsActivity;
import com.galranex.galranex.R;
import com.galranex.galranex.utils.CustomFontNoto;
import com.galranex.galranex.utils.RippleView;
import com.galranex.galranex.utils.Utils;

import java.util.ArrayList;

public final class RecommendedAdapter extends BaseAdapter {

    /**
     * The list is held by reference, so changes to it appear in the list after
     * notifyDataSetChanged.
     */
    private ArrayList<CampaignRecord> items;
     TabMainTaskDetailsActivity activity;
    public SharedPreferences prefs;

    public RecommendedAdapter(TabMainTaskDetailsActivity activity, ArrayList<CampaignRecord> items) {

        this.items = items;
        this.activity = activity;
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
    public View getView(int position, View convertView, ViewGroup parent) {

        try {
            RecommendedHolder holder;

            // A null convertView means no recycled row is available, so the row is inflated and
            // its holder built once. Otherwise the holder kept in the tag is reused, which avoids
            // findViewById on every bind.
            if (convertView == null) {

                convertView = LayoutInflater.from(activity).inflate(R.layout.item_recommended_app, parent, false);
                holder = new RecommendedHolder();
                holder.logoImage = (ImageView) convertView.findViewById(R.id.campign_img_logo);
                holder.titleText = (CustomFontNoto) convertView.findViewById(R.id.custom_title_text);
                holder.descText = (CustomFontNoto) convertView.findViewById(R.id.campign_desc);
                holder.mbText = (CustomFontNoto) convertView.findViewById(R.id.task_mb);
                holder.installsText = (CustomFontNoto) convertView.findViewById(R.id.size_install_text);
                holder.rippleView = (RippleView) convertView.findViewById(R.id.recommended_ripple_view);
                convertView.setTag(holder);
            }else {
                holder = (RecommendedHolder) convertView.getTag();
            }

            CampaignRecord item = items.get(position);

            holder.logoImage.setImageResource(item.imageRes);
            holder.titleText.setText(item.title);
            holder.descText.setText(item.desc);
            holder.mbText.setText(Utils.fmt(item.mb));
            // Renders two lines with the values in bold and the given font color; for example,
            // size "12 MB" and installs "1M+" show as "Size 12 MB" and "Installs 1M+".
            holder.installsText.setText(Html.fromHtml("Size <font color='#f47c48'><b>"+item.size+"</b></font><br>Installs <font color='#f47c48'><b>"+item.installs+"</b></font>"));
            // A new listener is attached on each bind, so a recycled row's ripple acts on the item
            // now shown at this position.
            holder.rippleView.setOnRippleCompleteListener(new RecommendationClickListener(this, item));

        } catch (Exception ex) {

            // If binding fails, the row is returned as it is and may still show the data of the
            // item it last held.
            Utils.exceptionMessage(ex);
        }

        return convertView;
    }

    /**
     * Holds one row's child views so they are looked up only once per inflation.
     */
    final class RecommendedHolder {

        ImageView logoImage;
        CustomFontNoto titleText, descText, mbText, installsText;
        RippleView rippleView;
    }
}
