/*
 * Shows survey_item tiles like SurveyAdapter, but leaves the meaning of a tap to the caller: the
 * listener receives the tile header in lowercase. The list can be swapped after construction
 * through notification, which redraws every row, and the click handler reads whichever list is
 * current at tap time.
 */
package com.galranex.galranex.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.galranex.galranex.R;
import com.galranex.galranex.pojos.SurveyScrollBanner;

import java.util.List;

public class SurveyAdapterNewList extends RecyclerView.Adapter<SurveyAdapterNewList.MyViewHolder> {

    /**
     * Not final, so notification can replace it; getItemCount and the click handler always read
     * the current list.
     */
    private List<SurveyScrollBanner> appList;
    private final Activity mActivity;
    private final ItemClickListener listener;

    /**
     * Swaps the list and calls notifyDataSetChanged, which rebinds every visible row with no
     * per-item animation.
     */
    public void notification(List<SurveyScrollBanner> appList) {
        this.appList = appList;
        notifyDataSetChanged();
    }

    public interface ItemClickListener {
        void onTileClick(String data);
    }


    public SurveyAdapterNewList(Activity mActivity, List<SurveyScrollBanner> appList, ItemClickListener listener) {

        this.mActivity = mActivity;
        this.appList = appList;
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = null;

        try {
            itemView = LayoutInflater.from(mActivity).inflate(R.layout.survey_item, parent, false);
        } catch (Throwable e) {
        }
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        try {

            SurveyScrollBanner sp = appList.get(position);
            holder.tv_survey_header.setText(sp.get_header());
            holder.tv_survey_title.setText(sp.get_title());
            // A null or empty subtitle hides the subtitle view.
            if (!TextUtils.isEmpty(sp.get_subTitle())) {
                holder.tv_survey_sub_title.setVisibility(View.VISIBLE);
                holder.tv_survey_sub_title.setText(sp.get_subTitle());
            } else {
                // The text is not cleared, so a hidden view keeps its old text until a later bind
                // shows it and overwrites it.
                holder.tv_survey_sub_title.setVisibility(View.GONE);
            }

            holder.root.setOnClickListener(v -> {
                // Reads appList at tap time with the position captured at bind time; a header
                // "Sample Survey" reaches the listener as "sample survey".
                listener.onTileClick(appList.get(position).get_header().toLowerCase());
            });
        } catch (Throwable e) {
        }
    }

    @Override
    public int getItemCount() {
        // Counts the current list, so it changes after notification.
        return appList.size();
    }

    /**
     * Finds the tile's views once, when it is inflated; root takes the tap.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_survey_header, tv_survey_title, tv_survey_sub_title;
        ConstraintLayout root;

        public MyViewHolder(View view) {
            super(view);
            try {
                tv_survey_header = view.findViewById(R.id.tv_survey_header);
                tv_survey_title = view.findViewById(R.id.tv_survey_title);
                tv_survey_sub_title = view.findViewById(R.id.tv_survey_sub_title);
                root = view.findViewById(R.id.root);
            } catch (Throwable e) {
            }
        }
    }
}
