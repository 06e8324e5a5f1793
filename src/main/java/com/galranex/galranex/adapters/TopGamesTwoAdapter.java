/*
 * Feeds a RecyclerView from a list of TopGamesTwo entries and picks, for each row, either a titled
 * game tile or a full-image banner from that entry's viewType field. getItemViewType and
 * onBindViewHolder read the same field, so the holder type made in onCreateViewHolder matches the
 * cast made when binding. Both row kinds load their image through Glide with a shared default
 * drawable. A tap on either kind builds a click label from the landing URL and opens that URL in a
 * custom tab or through the web helper. Failures while binding or clicking are swallowed, so a bad
 * entry leaves its row unbound instead of stopping the list.
 */
package com.galranex.galranex.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.net.TbkConstants;
import com.galranex.galranex.pojos.TopGamesTwo;
import com.galranex.galranex.utils.Utils;

import java.util.List;

public class TopGamesTwoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Activity mActivity;
    /**
     * The assignment keeps a reference to the caller's list rather than a copy, and getItemCount
     * reads its size directly.
     */
    private final List<TopGamesTwo> appList;

    public TopGamesTwoAdapter(Activity activity, List<TopGamesTwo> appListt) {
        mActivity = activity;
        appList = appListt;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View taskView;
        // View type 0 and any value other than 1 both get the game tile layout, which matches the
        // fallback to 0 in getItemViewType.
        if (viewType == 0) {
            taskView = LayoutInflater.from(mActivity).inflate(R.layout.item_top_games_two, parent, false);
            return new TaskViewHolder(taskView);
        } else if (viewType == 1) {
            taskView = LayoutInflater.from(mActivity).inflate(R.layout.banner_one_games, parent, false);
            return new BannerOneHolder(taskView);
        } else {
            taskView = LayoutInflater.from(mActivity).inflate(R.layout.item_top_games_two, parent, false);
            return new TaskViewHolder(taskView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Any viewType other than 1 maps to 0, and an out-of-range position or a null entry also
        // falls back to 0 through the catch.
        try {
            if (appList.get(position).viewType == 0) {
                return 0;
            } else if (appList.get(position).viewType == 1) {
                return 1;
            } else {
                return 0;
            }
        } catch (Throwable ignored) {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            TopGamesTwo topGamesTwo = appList.get(position);
            // The field that chose the view type also chooses the binder, so the cast matches the
            // holder; a mismatch would throw ClassCastException, which the catch swallows.
            if (topGamesTwo.viewType == 0) {
                _taskHolder((TaskViewHolder) holder, position);
            } else if (topGamesTwo.viewType == 1) {
                _bannerOneHolder((BannerOneHolder) holder, position);
            } else {
                _taskHolder((TaskViewHolder) holder, position);
            }
        } catch (Throwable ignored) {
        }
    }


    private void _bannerOneHolder(BannerOneHolder holder, int position) {
        // The listener captures position at bind time, so on a tap it reads whatever entry is at
        // that index then.
        holder.inAppAds.setOnClickListener(v -> {
            try {
                // The label starts as the landing URL's domain, and the contains checks below
                // overwrite it for known hosts; if getDomainName throws, the label stays empty.
                String className = "";
                try {
                    className = Utils.getDomainName(appList.get(position).getLanding().trim());
                } catch (Throwable ignored) {
                }
                String url = appList.get(position).getLanding().trim();
                if (url.contains("brainy")) {
                    className = TbkConstants.QUREKA_AD_CLICK;
                } else if (url.contains("mglgamez")) {
                    className = TbkConstants.MGL_AD_CLICK;
                }
                // This second chain runs after the first, so a URL containing "brainy" ends with
                // BRAINYGAMEZ_AD_CLICK and not QUREKA_AD_CLICK, and "predguru" wins over both.
                if (url.contains("predguru")) {
                    className = TbkConstants.PREDGURU_AD_CLICK;
                } else if (url.contains("brainy")) {
                    className = TbkConstants.BRAINYGAMEZ_AD_CLICK;
                }
                // Only landing URLs containing "qureka" open in a custom tab; all others go to
                // openWebUrl with the same label.
                if (appList.get(position).getLanding().trim().contains("qureka")) {
                    Utils.openCustomTabUrl(appList.get(position).getLanding().trim(), className);
                } else {
                    Utils.openWebUrl(appList.get(position).getLanding().trim(), className);
                }
            } catch (Throwable ignored) {
            }
        });
        try {
            // Glide is given the application instance as its context, and default_image shows both
            // while loading and when loading fails.
            Glide.with(GalraNex.getInstance()).load(appList.get(position).getImg_url()).placeholder(R.drawable.default_image).error(R.drawable.default_image).into(holder.inAppAds);
        } catch (Throwable ignored) {
        }
    }

    private void _taskHolder(TaskViewHolder holder, int position) {
        try {
            holder.tv_name.setText(appList.get(position).getTitle());
            holder.roots.setOnClickListener(v -> {
                try {
                    String className = "";
                    try {
                        className = Utils.getDomainName(appList.get(position).getLanding().trim());
                    } catch (Throwable ignored) {
                    }
                    String url = appList.get(position).getLanding().trim();
                    // This chain has no BRAINYGAMEZ case, so in a tile row a "brainy" URL keeps
                    // QUREKA_AD_CLICK.
                    if (url.contains("brainy")) {
                        className = TbkConstants.QUREKA_AD_CLICK;
                    } else if (url.contains("mglgamez")) {
                        className = TbkConstants.MGL_AD_CLICK;
                    } else if (url.contains("predguru")) {
                        className = TbkConstants.PREDGURU_AD_CLICK;
                    }
                    if (appList.get(position).getLanding().trim().contains("qureka")) {
                        Utils.openCustomTabUrl(appList.get(position).getLanding().trim(), className);
                    } else {
                        Utils.openWebUrl(appList.get(position).getLanding().trim(), className);
                    }
                } catch (Throwable ignored) {
                }
            });
            Glide.with(GalraNex.getInstance()).load(appList.get(position).getImg_url()).placeholder(R.drawable.default_image).error(R.drawable.default_image).into(holder.iv_game_icon);
        } catch (Throwable ignored) {
        }
    }

    @Override
    public int getItemCount() {
        return appList.size();
    }

    public static class TaskViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_game_icon;
        TextView tv_name;
        LinearLayout roots;

        public TaskViewHolder(View view) {
            super(view);
            // A missing id leaves its field null, and the later failure when binding is absorbed
            // by the binder's catch.
            try {
                iv_game_icon = view.findViewById(R.id.iv_game_icon);
                tv_name = view.findViewById(R.id.tv_name);
                roots = view.findViewById(R.id.roots);
            } catch (Throwable ignored) {
            }
        }
    }

    public static class BannerOneHolder extends RecyclerView.ViewHolder {
        ImageView inAppAds;

        public BannerOneHolder(View view) {
            super(view);
            inAppAds = view.findViewById(R.id.inAppAds);
        }
    }
}
