/*
 * Lists SurveyScrollBanner tiles inflated from survey_item, each with a header, a title and an
 * optional subtitle. On a tap the handler lowercases the tile header and tests it against a fixed
 * series of substrings. The first match decides which TbkConstants value goes into the posted
 * event, and a header that matches none posts no event. The listener is notified after those
 * checks whether or not an event was posted.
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
import com.galranex.galranex.net.TbkConstants;
import com.galranex.galranex.pojos.OpenJaldevel;
import com.galranex.galranex.pojos.SurveyScrollBanner;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Survey provider tiles. A tap posts an OpenJaldevel event chosen from the tile header, then
 * notifies the listener.
 */
public class SurveyAdapter extends RecyclerView.Adapter<SurveyAdapter.MyViewHolder> {

    private final List<SurveyScrollBanner> appList;
    private final Activity mActivity;
    /**
     * Must not be null: onTileClick is called on every tap without a check.
     */
    private final ItemClickListener listener;

    public interface ItemClickListener {
        void onTileClick();
    }


    public SurveyAdapter(Activity mActivity, List<SurveyScrollBanner> appList, ItemClickListener listener) {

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
                // Cleared as well as hidden, so a recycled row keeps no subtitle from the item it
                // showed before.
                holder.tv_survey_sub_title.setText("");
                holder.tv_survey_sub_title.setVisibility(View.GONE);
            }

            // The handler reads appList at the position captured during this bind, not at the
            // holder's current position.
            holder.root.setOnClickListener(v -> {

                // Tests run in this order and stop at the first hit, so a header that contains two
                // of the keys maps to the earlier one; lowercasing makes the match ignore case, so
                // a header in capitals still matches. A null header throws here, before the
                // listener runs.
                if (appList.get(position).get_header().toLowerCase().contains("jaldevel")) {
                    EventBus.getDefault().post(new OpenJaldevel(TbkConstants.jaldevelCall));
                } else if (appList.get(position).get_header().toLowerCase().contains("pollfish")) {
                    EventBus.getDefault().post(new OpenJaldevel(TbkConstants.pollfishCall));
                } else if (appList.get(position).get_header().toLowerCase().contains("bitlab")) {
                    EventBus.getDefault().post(new OpenJaldevel(TbkConstants.bitlabCall));
                } else if (appList.get(position).get_header().toLowerCase().contains("theorem")) {
                    EventBus.getDefault().post(new OpenJaldevel(TbkConstants.theromReachCall));
                } else if (appList.get(position).get_header().toLowerCase().contains("cpx")) {
                    EventBus.getDefault().post(new OpenJaldevel(TbkConstants.cpxCall));
                } else if (appList.get(position).get_header().toLowerCase().contains("rapido")) {
                    EventBus.getDefault().post(new OpenJaldevel(TbkConstants.rapidoCall));
                } else if (appList.get(position).get_header().toLowerCase().contains("wanna")) {
                    EventBus.getDefault().post(new OpenJaldevel(TbkConstants.ixtarelCall));
                }
                // Reached on every tap that gets past the header tests, including headers that
                // match none of them.
                listener.onTileClick();

            });
        } catch (Throwable e) {
        }
    }

    @Override
    public int getItemCount() {
        // Counts the list given to the constructor, which this adapter never replaces.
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
