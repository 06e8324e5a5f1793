/*
 * Binds RecentHistory entries to item_recent_earn rows in a RecyclerView: a title, a time, and a
 * reward shown either as a coin count with a star image or as a cash amount with a pot image.
 * MyViewHolder looks up the views once per inflated row, and each bind only sets text and images.
 */
package com.galranex.galranex.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galranex.galranex.R;
import com.galranex.galranex.pojos.RecentHistory;

import java.util.List;

public class RecentWinningAdapter extends RecyclerView.Adapter<RecentWinningAdapter.MyViewHolder> {

    private final List<RecentHistory> appList;
    private final Activity mActivity;

    public RecentWinningAdapter(Activity mActivity, List<RecentHistory> appList) {
        this.mActivity = mActivity;
        this.appList = appList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = null;

        try {
            itemView = LayoutInflater.from(mActivity).inflate(R.layout.item_recent_earn, parent, false);
        } catch (Throwable e) {
        }
        return new RecentWinningAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        try {

            holder.header.setText(appList.get(position).getTITLE());
            holder.header_sub.setText(appList.get(position).getTIME());
            // Coins take precedence: any positive coin count shows coins even when cash is also
            // set, and zero or negative coins fall back to cash.
            if (appList.get(position).getCOINS() > 0) {
                holder.reward.setText(appList.get(position).getCOINS() + " Coins");
                holder.iv_symbold.setImageDrawable(ResourcesCompat.getDrawable(mActivity.getResources(), R.drawable.iv_star, null));
            } else {
                // The int cast drops the fraction, so a cash value of 49.99 shows as 49 after the
                // currency symbol.
                holder.reward.setText("\u20B9" + ((int) appList.get(position).getCASH()));
                holder.iv_symbold.setImageDrawable(ResourcesCompat.getDrawable(mActivity.getResources(), R.drawable.ruppes_pot, null));
            }
        } catch (Throwable e) {
        }
    }

    @Override
    public int getItemCount() {
        // Counts the list passed to the constructor; the adapter keeps that reference, so later
        // changes appear once the caller notifies it.
        return appList.size();
    }

    /**
     * Finds the row's four views once, when the row is inflated; binds reuse them.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView header, header_sub, reward;
        ImageView iv_symbold;

        public MyViewHolder(View view) {
            super(view);
            try {
                header = view.findViewById(R.id.header);
                header_sub = view.findViewById(R.id.header_sub);
                reward = view.findViewById(R.id.reward);
                iv_symbold = view.findViewById(R.id.iv_symbold);
            } catch (Throwable e) {
            }
        }
    }
}
