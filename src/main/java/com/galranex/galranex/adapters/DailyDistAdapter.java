/*
 * Lists reward rows, each showing the title and the reward of one RewardGrid entry. The list is
 * kept by reference, not copied, so it has to be changed through this same object and the adapter
 * notified afterwards.
 */
package com.galranex.galranex.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galranex.galranex.R;
import com.galranex.galranex.pojos.RewardGrid;

import java.util.List;

public class DailyDistAdapter extends RecyclerView.Adapter<DailyDistAdapter.MyViewHolder> {
    private final List<RewardGrid> appList;

    /**
     * Caches the header and reward text views of one row.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView header, reward;

        public MyViewHolder(View view) {
            super(view);
            try {
                header = view.findViewById(R.id.header);
                reward = view.findViewById(R.id.reward);
            } catch (Throwable ignored) {

            }
        }
    }

    private final Activity mActivity;

    public DailyDistAdapter(Activity mActivity, List<RewardGrid> appList) {
        this.mActivity = mActivity;
        this.appList = appList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null if inflation throws, and that null is then handed to the holder.
        View itemView = null;
        try {
            itemView = LayoutInflater.from(mActivity)
                    .inflate(R.layout.item_daily_dist, parent, false);
        } catch (Throwable ignored) {

        }
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // If either getter or setText fails, the row keeps whatever text its recycled views last
        // showed.
        try {
            holder.header.setText(appList.get(position).getTITLE());
            holder.reward.setText(appList.get(position).getREWARD());
        } catch (Throwable ignored) {

        }
    }

    @Override
    public int getItemCount() {
        return appList.size();
    }
}
