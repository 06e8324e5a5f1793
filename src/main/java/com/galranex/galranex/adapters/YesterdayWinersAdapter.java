/*
 * Binds each YesWinners entry into a row that shows its 1-based rank, its name or a dash
 * placeholder when the name is empty, and its amount after a rupee sign. The list is held by
 * reference, and any failure while binding a row is swallowed, which leaves that row's text unset.
 */
package com.galranex.galranex.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galranex.galranex.R;
import com.galranex.galranex.pojos.YesWinners;

import java.util.List;

public class YesterdayWinersAdapter extends RecyclerView.Adapter<YesterdayWinersAdapter.MyViewHolder> {
    private final Activity mActivity;
    private final List<YesWinners> appList;

    public YesterdayWinersAdapter(Activity activity, List<YesWinners> appListt) {
        mActivity = activity;
        appList = appListt;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View taskView = null;
        try {
            taskView = LayoutInflater.from(mActivity).inflate(R.layout.item_yes_winners, parent, false);
        } catch (Throwable ignored) {
        }
        return new MyViewHolder(taskView);
    }


    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        try {
            // TextUtils.isEmpty treats both null and empty names as missing; for example, a third
            // entry with no name reads "3.  ---".
            if (!TextUtils.isEmpty(appList.get(position).getNAME())) {
                holder.tv_name.setText((position + 1) + ".  " + appList.get(position).getNAME());
            } else {
                holder.tv_name.setText((position + 1) + ".  ---");
            }
            // The amount is joined to the rupee sign as it is returned, with no number formatting,
            // so an amount of 50 shows as ₹50.
            holder.tv_prize.setText("₹" + appList.get(position).getAMOUNT());
        } catch (Throwable ignored) {
        }
    }

    @Override
    public int getItemCount() {
        return appList.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        TextView tv_prize;

        public MyViewHolder(View view) {
            super(view);
            try {
                tv_name = view.findViewById(R.id.tv_name);
                tv_prize = view.findViewById(R.id.tv_prize);
            } catch (Throwable ignored) {
            }
        }
    }
}
