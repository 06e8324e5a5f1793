/*
 * Feeds a RecyclerView with survey cards whose count and text come from the owning
 * TabMainTaskDetailsActivity's bannersList, read again on every call rather than copied. Each row
 * is a data-bound pager_survey_item, and the view holder is an inner class so it can reach that
 * activity field.
 */
package com.galranex.galranex.custom;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galranex.galranex.R;
import com.galranex.galranex.activities.TabMainTaskDetailsActivity;
import com.galranex.galranex.databinding.PagerSurveyItemBinding;

public class SurveyPagerAdapter extends RecyclerView.Adapter<SurveyPagerAdapter.MyViewHolder> {

    private final TabMainTaskDetailsActivity context;

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PagerSurveyItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.pager_survey_item, parent, false);
        return new MyViewHolder(binding);
    }

    public SurveyPagerAdapter(TabMainTaskDetailsActivity context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull SurveyPagerAdapter.MyViewHolder holder, final int position) {
        holder.bind();
    }

    @Override
    public int getItemCount() {
        return context.bannersList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        private final PagerSurveyItemBinding binding;


        public MyViewHolder(PagerSurveyItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Reads the holder's own absolute position instead of the bound one. If that is
         * NO_POSITION (-1) or past the end of the list, the lookup throws and the catch leaves the
         * previous text in place.
         */
        void bind() {
            try {
                binding.tvSurveyHeader.setText(context.bannersList.get(getAbsoluteAdapterPosition()).get_header());
                binding.tvSurveyTitle.setText(context.bannersList.get(getAbsoluteAdapterPosition()).get_title());
            } catch (Throwable ignored) {
            }
        }
    }

}
