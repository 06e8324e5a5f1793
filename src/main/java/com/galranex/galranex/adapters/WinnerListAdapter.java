/*
 * Shows a list of WinnerList entries in a RecyclerView using the item_previous_winners row.
 * MyViewHolder looks up the time, mobile, score and root views once for each inflated row.
 * onBindViewHolder fills them from the entry at the given position and sets the background. The
 * list is held by reference, so callers must notify the adapter after changing it.
 */
package com.galranex.galranex.adapters;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galranex.galranex.R;
import com.galranex.galranex.pojos.WinnerList;

import java.util.ArrayList;

public class WinnerListAdapter extends RecyclerView.Adapter<WinnerListAdapter.MyViewHolder> {

    /**
     * Shared with the caller, not copied, so getItemCount always reads its current size.
     */
    private final ArrayList<WinnerList> unContainsList;
    private final Activity context;



    public WinnerListAdapter( ArrayList<WinnerList> unContainsList, Activity context) {
        this.context = context;
        this.unContainsList = unContainsList;
    }

    @Override
    public WinnerListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_previous_winners, parent, false);
        return new WinnerListAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        try {

            holder.time.setText(unContainsList.get(position).getTime());
            holder.mobile.setText(unContainsList.get(position).getMobile());
            holder.score.setText(unContainsList.get(position).getScore());

            // A flag of Y, in any case, takes priority over striping and uses the sky_blue colour
            // resource.
            if(unContainsList.get(position).getFlag().equalsIgnoreCase("Y")){
                holder.root.setBackgroundColor(context.getResources().getColor(R.color.sky_blue));
            }else {


                // Unflagged rows alternate by position: 0, 2 and 4 take the #F1EFF1 shade, while
                // 1, 3 and 5 are white. Every branch sets a colour, so recycled rows never keep an
                // old one.
                if(position%2==0){
                    holder.root.setBackgroundColor(Color.parseColor("#F1EFF1"));
                }else {
                    holder.root.setBackgroundColor(context.getResources().getColor(R.color.White));
                }
            }



        } catch (Throwable ignored) {

        }
    }

    @Override
    public int getItemCount() {
        return unContainsList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {


        TextView score,time,mobile;
        LinearLayout root;
        public MyViewHolder(View view) {
            super(view);
            try {

                time = view.findViewById(R.id.time);
                mobile = view.findViewById(R.id.mobile);
                score = view.findViewById(R.id.score);
                root = view.findViewById(R.id.root);

            } catch (Throwable ignored) {
            }
        }
    }
}
