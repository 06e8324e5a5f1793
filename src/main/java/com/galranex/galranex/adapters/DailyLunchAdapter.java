/*
 * Shows a daily-login reward strip, with one tile per DaysLogin entry giving its coin count and a
 * "Day n" label taken from its position. Two flags decide each tile's state: REWARDED set to 1
 * shows a green check, otherwise CLAIM set to 1 shows the claim view, and anything else shows a
 * padlock. Taps reach the listener only for claimable, unrewarded tiles; locked tiles show a toast
 * instead. Both state icons are loaded once in the constructor and shared by all tiles.
 */
package com.galranex.galranex.adapters;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.pojos.DaysLogin;
import com.galranex.galranex.utils.Utils;

import java.util.List;

public class DailyLunchAdapter extends RecyclerView.Adapter<DailyLunchAdapter.MyViewHolder> {
    private final List<DaysLogin> appList;
    private final ItemClickListener listener;
    /**
     * Loaded once from resources so that every tile reuses the same two Drawable objects.
     */
    private final Drawable greencheck;
    private final Drawable padlock;

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView day_text,coin_text;
        LinearLayout roots;
        ImageView iv_loc;
        LinearLayout claim;

        public MyViewHolder(View view) {
            super(view);
            try {
                coin_text = view.findViewById(R.id.coin_text);
                day_text = view.findViewById(R.id.day_text);
                claim = view.findViewById(R.id.claim);
                iv_loc = view.findViewById(R.id.iv_loc);
                roots = view.findViewById(R.id.roots);
            } catch (Throwable ignored) {

            }
        }
    }

    private final Activity mActivity;

    public DailyLunchAdapter(Activity mActivity, List<DaysLogin> appList, ItemClickListener listener) {
        this.mActivity = mActivity;
        this.appList = appList;
        this.listener = listener;
        this.greencheck = ResourcesCompat.getDrawable(mActivity.getResources(), R.drawable.greencheck, null);
        this.padlock = ResourcesCompat.getDrawable(mActivity.getResources(), R.drawable.padlock, null);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = null;
        try {
            itemView = LayoutInflater.from(mActivity)
                    .inflate(R.layout.item_daily_launch, parent, false);
        } catch (Throwable ignored) {

        }
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        try {
            // Concatenating with "" turns the coin value into text before it is set.
            holder.coin_text.setText(""+appList.get(position).getCOINS());
            // The label comes from the position, not from the data, so position 0 reads "Day 1".
            holder.day_text.setText("Day "+(position+1));

            // REWARDED is tested first, so an entry with both flags set to 1 shows the check, not
            // the claim view.
            if (appList.get(position).getREWARDED()==1){
                holder.iv_loc.setImageDrawable(greencheck);
                holder.iv_loc.setVisibility(View.VISIBLE);
                holder.claim.setVisibility(View.GONE);
            }else if (appList.get(position).getCLAIM()==1){
                // In the claimable state the icon is hidden so that only the claim view shows.
                holder.iv_loc.setVisibility(View.GONE);
                holder.claim.setVisibility(View.VISIBLE);
            }else {
                holder.iv_loc.setImageDrawable(padlock);
                holder.iv_loc.setVisibility(View.VISIBLE);
                holder.claim.setVisibility(View.GONE);
            }

            // The handler reads the flags again at tap time, using the position captured when the
            // row was bound.
            holder.roots.setOnClickListener(view -> {

                // Rewarded tiles ignore taps. For example, REWARDED 0 with CLAIM 1 calls the
                // listener, while REWARDED 0 with CLAIM 0 shows the locked toast.
                if (appList.get(position).getREWARDED()!=1){
                    if (appList.get(position).getCLAIM()==1){
                        listener.onTileClick(position);
                    }else {
                        Utils.CustonToast(GalraNex.getInstance(),"This feature is locked");
                    }
                }
            });

        } catch (Throwable ignored) {

        }
    }

    @Override
    public int getItemCount() {
        return appList.size();
    }

    /**
     * Receives the position of a tapped tile that is claimable and not yet rewarded.
     */
    public interface ItemClickListener {
        void onTileClick(int position);
    }
}
