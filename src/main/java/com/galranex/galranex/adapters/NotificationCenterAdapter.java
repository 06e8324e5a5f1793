/*
 * Binds a list of NotificatioDTO records into notification cards in a RecyclerView. Each card
 * shows a title, message and time, plus one of three images: a bundled banner chosen by the
 * record's image type, a picture loaded by Glide from its URL, or a plain logo when neither is
 * set. A drop arrow switches between a collapsed and an expanded copy of that image. Tapping the
 * card passes the record's tab name or campaign id to the ItemClickListener, then may close the
 * activity depending on isShouldFinish.
 */
package com.galranex.galranex.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.pojos.NotificatioDTO;

import java.util.List;

public class NotificationCenterAdapter extends RecyclerView.Adapter<NotificationCenterAdapter.MyViewHolder> {

    /**
     * Activity used to inflate rows; some card taps finish it.
     */
    private final Activity mActivity;
    /**
     * Read by index at bind time and again inside click listeners, so it must stay in step with
     * the items shown.
     */
    private final List<NotificatioDTO> appList;
    private final ItemClickListener listener;

    public NotificationCenterAdapter(Activity activity, List<NotificatioDTO> appList, ItemClickListener listener) {
        this.mActivity = activity;
        this.appList = appList;
        this.listener = listener;
    }

    /**
     * Holds the views of one card. A failed lookup is swallowed and leaves that field null, and
     * the bind step's own catch then absorbs any resulting error.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView
                tv_noti_title,
                tv_time,
                tv_noti_message;
        ImageView
                iv_tbk_logo,
                iv_drop,
                iv_noti_collapse_img,
                iv_noti_expended_img;
        CardView cv_block_card;
        LinearLayout ll_main, ll_sec;

        public MyViewHolder(View view) {
            super(view);
            try {
                ll_main = view.findViewById(R.id.ll_main);
                ll_sec = view.findViewById(R.id.ll_sec);
                tv_time = view.findViewById(R.id.tv_time);
                iv_drop = view.findViewById(R.id.iv_drop);
                iv_noti_collapse_img = view.findViewById(R.id.iv_noti_collapse_img);
                tv_noti_title = view.findViewById(R.id.tv_noti_title);
                tv_noti_message = view.findViewById(R.id.tv_noti_message);
                iv_tbk_logo = view.findViewById(R.id.iv_tbk_logo);
                iv_noti_expended_img = view.findViewById(R.id.iv_noti_expended_img);
                cv_block_card = view.findViewById(R.id.cv_block_card);
            } catch (Throwable e) {
            }
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = null;
        try {
            // attachToRoot is false because RecyclerView adds the row to the parent itself.
            itemView = LayoutInflater.from(mActivity).inflate(R.layout.item_notification_center, parent, false);
        } catch (Throwable e) {
        }
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        try {
            holder.tv_noti_title.setText(appList.get(position).get_notiTitle());
            holder.tv_noti_message.setText(appList.get(position).get_notiMessage());
            holder.tv_time.setText(appList.get(position).get_notiTime());

            // The image type takes priority: a non-empty type picks a bundled banner even when a
            // URL is also present.
            String imgType = appList.get(position).get_notiImgType();
            String img = appList.get(position).get_notiImg();
            holder.iv_noti_expended_img.setVisibility(View.GONE);
            holder.iv_drop.setImageDrawable(ResourcesCompat.getDrawable(GalraNex.getInstance().getResources(), R.drawable.noti_down, null));
            if (!TextUtils.isEmpty(imgType)) {
                holder.iv_tbk_logo.setVisibility(View.GONE);
                holder.iv_noti_collapse_img.setVisibility(View.VISIBLE);
                holder.iv_drop.setVisibility(View.VISIBLE);
                // Type names match case-insensitively, so "Spin" and "spin" both pick
                // spin_noti_banner; any other type sets no drawable on either view here.
                if (imgType.equalsIgnoreCase("qureka")){
                    holder.iv_noti_collapse_img.setImageDrawable(ResourcesCompat.getDrawable(GalraNex.getInstance().getResources(), R.drawable.qureka_noti_banner, null));
                    holder.iv_noti_expended_img.setImageDrawable(ResourcesCompat.getDrawable(GalraNex.getInstance().getResources(), R.drawable.qureka_noti_banner, null));
                }else if (imgType.equalsIgnoreCase("games")){
                    holder.iv_noti_collapse_img.setImageDrawable(ResourcesCompat.getDrawable(GalraNex.getInstance().getResources(), R.drawable.games_noti_banner, null));
                    holder.iv_noti_expended_img.setImageDrawable(ResourcesCompat.getDrawable(GalraNex.getInstance().getResources(), R.drawable.games_noti_banner, null));
                }else if (imgType.equalsIgnoreCase("treasure")){
                    holder.iv_noti_collapse_img.setImageDrawable(ResourcesCompat.getDrawable(GalraNex.getInstance().getResources(), R.drawable.treasure_noti_banner, null));
                    holder.iv_noti_expended_img.setImageDrawable(ResourcesCompat.getDrawable(GalraNex.getInstance().getResources(), R.drawable.treasure_noti_banner, null));
                }else if (imgType.equalsIgnoreCase("spin")){
                    holder.iv_noti_collapse_img.setImageDrawable(ResourcesCompat.getDrawable(GalraNex.getInstance().getResources(), R.drawable.spin_noti_banner, null));
                    holder.iv_noti_expended_img.setImageDrawable(ResourcesCompat.getDrawable(GalraNex.getInstance().getResources(), R.drawable.spin_noti_banner, null));
                }else if (imgType.equalsIgnoreCase("horoscope")){
                    holder.iv_noti_collapse_img.setImageDrawable(ResourcesCompat.getDrawable(GalraNex.getInstance().getResources(), R.drawable.horoscope_noti_banner, null));
                    holder.iv_noti_expended_img.setImageDrawable(ResourcesCompat.getDrawable(GalraNex.getInstance().getResources(), R.drawable.horoscope_noti_banner, null));
                }
            } else if (!TextUtils.isEmpty(img)) {
                holder.iv_tbk_logo.setVisibility(View.GONE);
                holder.iv_noti_collapse_img.setVisibility(View.VISIBLE);
                holder.iv_drop.setVisibility(View.VISIBLE);
                // Both image views load the same URL, so the expanded view is ready when toggled;
                // default_image shows while loading and on error.
                Glide.with(GalraNex.getInstance())
                        .load(appList.get(position).get_notiImg())
                        .placeholder(R.drawable.default_image)
                        .error(R.drawable.default_image)
                        .into(holder.iv_noti_collapse_img);
                Glide.with(GalraNex.getInstance())
                        .load(appList.get(position).get_notiImg())
                        .placeholder(R.drawable.default_image)
                        .error(R.drawable.default_image)
                        .into(holder.iv_noti_expended_img);
            } else {
                // With no type and no URL, the logo takes the image's place and the toggle arrow
                // is hidden.
                holder.iv_tbk_logo.setVisibility(View.VISIBLE);
                holder.iv_noti_collapse_img.setVisibility(View.GONE);
                holder.iv_drop.setVisibility(View.GONE);
            }

            // Binding starts each item with the expanded image hidden and the arrow down, so the
            // toggle starts collapsed. Each tap swaps which image shows and flips the arrow.
            holder.iv_drop.setOnClickListener(v -> {
                if (holder.iv_noti_expended_img.getVisibility() == View.VISIBLE) {
                    holder.iv_noti_collapse_img.setVisibility(View.VISIBLE);
                    holder.iv_noti_expended_img.setVisibility(View.GONE);
                    holder.iv_drop.setImageDrawable(ResourcesCompat.getDrawable(GalraNex.getInstance().getResources(), R.drawable.noti_down, null));
                } else {
                    holder.iv_noti_expended_img.setVisibility(View.VISIBLE);
                    holder.iv_noti_collapse_img.setVisibility(View.GONE);
                    holder.iv_drop.setImageDrawable(ResourcesCompat.getDrawable(GalraNex.getInstance().getResources(), R.drawable.noti_up, null));
                }
            });

            // The handler reads the record at the position captured during this bind.
            holder.cv_block_card.setOnClickListener(v -> {
                String tabname = "";
                String campid = "";
                // Tab name wins over campaign id: a record with both sends only the tab name, and
                // the listener gets an empty string for whatever was not chosen.
                if (!TextUtils.isEmpty(appList.get(position).get_tabName())) {
                    tabname = appList.get(position).get_tabName();
                } else if (!TextUtils.isEmpty(appList.get(position).get_campid())) {
                    campid = appList.get(position).get_campid();
                }
                listener.onTileClick(tabname, campid);

                // The activity closes when the tab name is empty or is one of the names in
                // isShouldFinish. A non-empty name outside that set, for example "Games", keeps it
                // open. A campaign id is only taken when the tab name is empty, so every campaign
                // tap also closes it.
                if (isShouldFinish(tabname) || TextUtils.isEmpty(tabname)) {
                    mActivity.finish();
                } else if (!TextUtils.isEmpty(campid)) {
                    mActivity.finish();
                }
            });//end of click listener
        } catch (Throwable e) {
        }
    }

    /**
     * Case-insensitive match against seven fixed names, so "HOME" and "home" both return true. A
     * null argument would throw, though the click handler always passes a non-null string.
     */
    public boolean isShouldFinish(String tabname){
        return tabname.equalsIgnoreCase("EarnCoins") ||
                tabname.equalsIgnoreCase("TopGames") ||
                tabname.equalsIgnoreCase("Horoscope") ||
                tabname.equalsIgnoreCase("contest") ||
                tabname.equalsIgnoreCase("referrer") ||
                tabname.equalsIgnoreCase("home") ||
                tabname.equalsIgnoreCase("campid");
    }

    @Override
    public int getItemCount() {
        // Size is read straight from the shared list, so changes to it reach the screen only after
        // RecyclerView is notified.
        return appList.size();
    }

    /**
     * Receives a card tap; at most one of the two arguments is non-empty.
     */
    public interface ItemClickListener {
        void onTileClick(String tabName, String campId);
    }
}
