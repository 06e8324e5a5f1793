/*
 * Shows a list of QuizScore entries in a RecyclerView, one item_scorecard row per entry.
 * onCreateViewHolder inflates a row and MyViewHolder finds its views once. onBindViewHolder then
 * copies rank, mobile, score and accuracy from the entry at that position and picks the row
 * background from its flag. The list is kept by reference, so changes to it appear only after the
 * caller notifies the adapter.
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
import com.galranex.galranex.pojos.QuizScore;

import java.util.ArrayList;

public class QuizScoreAdapter extends RecyclerView.Adapter<QuizScoreAdapter.MyViewHolder> {

    /**
     * Shared with the caller, not copied, so getItemCount always reads its current size.
     */
    private final ArrayList<QuizScore> unContainsList;
    private final Activity context;



    public QuizScoreAdapter( ArrayList<QuizScore> unContainsList, Activity context) {
        this.context = context;
        this.unContainsList = unContainsList;
    }

    @Override
    public QuizScoreAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_scorecard, parent, false);
        return new QuizScoreAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        try {

                // The rank gets a hash prefix, so a rank of 3 shows as #3.
                holder. rank.setText("#"+unContainsList.get(position).getRank());
                holder.mobile.setText(unContainsList.get(position).getMobile());
                holder.score.setText(unContainsList.get(position).getScore());
                holder.accurracy.setText(unContainsList.get(position).getAccuracy());

            // Matching ignores case, so Y or y highlights the row. Both branches set a colour, so
            // a recycled row never keeps a previous entry's highlight.
            if(unContainsList.get(position).getFlag().equalsIgnoreCase("Y")){
                holder.root.setBackgroundColor(Color.parseColor("#BCE1BF"));
            }else {
                holder.root.setBackgroundColor(context.getResources().getColor(R.color.White));
            }

        } catch (Throwable ignored) {

        }
    }

    @Override
    public int getItemCount() {
        return unContainsList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {


        TextView score,rank,mobile,accurracy;
        LinearLayout root;
        public MyViewHolder(View view) {
            super(view);
            try {

                rank = view.findViewById(R.id.rank);
                mobile = view.findViewById(R.id.mobile);
                score = view.findViewById(R.id.score);
                accurracy = view.findViewById(R.id.accurracy);
                root = view.findViewById(R.id.root);

            } catch (Throwable ignored) {
            }
        }
    }
}
