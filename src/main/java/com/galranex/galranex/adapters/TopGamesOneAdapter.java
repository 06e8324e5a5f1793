/*
 * Binds TopGamesOne entries to item_top_games_one rows with a title and a circular icon, and opens
 * the entry's landing link when the row is tapped. The click handler first derives a reference key
 * from the link's domain name. The key is then overridden when the link contains one of four fixed
 * substrings, and both link and key go to Utils. Links that contain the first substring open
 * through openCustomTabUrl; all others go through openWebUrl.
 */
package com.galranex.galranex.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.net.TbkConstants;
import com.galranex.galranex.pojos.TopGamesOne;
import com.galranex.galranex.utils.CircleTransform;
import com.galranex.galranex.utils.Utils;

import java.util.List;

public class TopGamesOneAdapter extends RecyclerView.Adapter<TopGamesOneAdapter.MyViewHolder> {

    private final List<TopGamesOne> appList;
    private final Activity activity;

    public TopGamesOneAdapter(List<TopGamesOne> appList, Activity activity) {
        this.appList = appList;
        this.activity = activity;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = null;

        try {
            itemView = LayoutInflater.from(activity).inflate(R.layout.item_top_games_one, parent, false);
        } catch (Throwable e) {
        }
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        try {
            holder.tv_name.setText(appList.get(position).getTitle());

            // The listener is set before the image load, which has its own catch, so a failed load
            // still leaves the row clickable.
            holder.roots.setOnClickListener(v -> {
                // Keeps this initial value when getDomainName throws and no substring below
                // matches.
                String refKey = "";

                try {
                    // The link is trimmed before its domain is taken; a failure is caught so the
                    // tap still opens the link.
                    refKey = Utils.getDomainName(appList.get(position).getLanding().trim());
                } catch (Throwable e) {
                }

                String link = appList.get(position).getLanding().trim();
                // The checks are case-sensitive and the first hit wins; a link matching none keeps
                // the key taken from its domain.
                if (link.contains("qureka")) {
                    refKey = TbkConstants.QUREKA_AD_CLICK;
                } else if (link.contains("mglgamez")) {
                    refKey = TbkConstants.MGL_AD_CLICK;
                } else if (link.contains("predguru")) {
                    refKey = TbkConstants.PREDGURU_AD_CLICK;
                } else if (link.contains("brainy")) {
                    refKey = TbkConstants.BRAINYGAMEZ_AD_CLICK;
                }
                // The same first substring also chooses the opener: matching links open in a
                // custom tab and the rest through openWebUrl, both with refKey.
                if (appList.get(position).getLanding().trim().contains("qureka")) {
                    Utils.openCustomTabUrl(appList.get(position).getLanding().trim(), refKey);
                } else {
                    Utils.openWebUrl(appList.get(position).getLanding().trim(), refKey);
                }

            });

            try {
                // Loads through the application instance with default_image as placeholder and
                // error image, and applies CircleTransform before setting the icon.
                Glide.with(GalraNex.getInstance()).load(
                        appList.get(position).getImg_url())
                        .placeholder(R.drawable.default_image)
                        .error(R.drawable.default_image)
                        .transform(new CircleTransform(GalraNex.getInstance()))
                        .into(holder.iv_game_icon);
            } catch (Throwable e) {
            }

        } catch (Throwable e) {
        }
    }

    @Override
    public int getItemCount() {
        // Counts the list given to the constructor, which this adapter never replaces.
        return appList.size();
    }

    /**
     * Finds the row's views once, when it is inflated; roots takes the tap.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_game_icon;
        TextView tv_name;
        LinearLayout roots;

        public MyViewHolder(View view) {
            super(view);
            try {
                iv_game_icon = view.findViewById(R.id.iv_game_icon);
                tv_name = view.findViewById(R.id.tv_name);
                roots = view.findViewById(R.id.roots);
            } catch (Throwable e) {
            }
        }
    }
}
