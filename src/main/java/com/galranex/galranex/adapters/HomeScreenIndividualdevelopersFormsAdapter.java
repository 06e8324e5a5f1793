/*
 * Lists individual developer tasks, one row each with title, description, task value and icon, and
 * a "Start" label on every row. Tapping a row opens DetailsActivity with the task's fields as
 * extras and then reports the campaign through TrackingAPI. Rows come straight from the list given
 * to the constructor, and add() inserts into that same list and notifies the view. Errors while
 * binding or inserting are caught and ignored.
 */
package com.galranex.galranex.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.safedk.android.utils.Logger;
import com.galranex.galranex.R;
import com.galranex.galranex.activities.DetailsActivity;
import com.galranex.galranex.pojos.AllTasksRowItem;
import com.galranex.galranex.utils.TrackingAPI;
import com.galranex.galranex.utils.Utils;

import java.util.List;

public class HomeScreenIndividualdevelopersFormsAdapter extends RecyclerView.Adapter<HomeScreenIndividualdevelopersFormsAdapter.MyViewHolder> {

    private final Activity mActivity;
    private final List<AllTasksRowItem> appList;

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView textViewAppName, textviewAmount, textviewAppDetails, textViewAppCTA;
        public ImageView imageViewAppIcon;
        public LinearLayout root;

        public MyViewHolder(View view) {
            super(view);
            try {

                textViewAppName = view.findViewById(R.id.textViewAppName);
                imageViewAppIcon = view.findViewById(R.id.imageViewAppIcon);
                textviewAmount = view.findViewById(R.id.textviewAmount);
                textviewAppDetails = view.findViewById(R.id.textviewAppDetails);
                textViewAppCTA = view.findViewById(R.id.textViewAppCTA);
                root =  view.findViewById(R.id.root);
            } catch (Throwable throwable) {
            }
        }
    }


    public HomeScreenIndividualdevelopersFormsAdapter(Activity mActivity, List<AllTasksRowItem> appList) {
        this.mActivity = mActivity;
        this.appList = appList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = null;
        try {
            itemView = LayoutInflater.from(mActivity).inflate(R.layout.homeindividualdeveloperformsrow, parent, false);
        } catch (Throwable e) {
        }

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        try {

            // Cleared first so that if a later step throws, a recycled row does not keep the click
            // handler of the item it showed before.
            holder.root.setOnClickListener(null);
            final AllTasksRowItem model = appList.get(position);
            holder.textViewAppName.setText(model.getCamp_title());
            holder.textViewAppCTA.setText("Start");
            // The "~NL~" markers become real line breaks for display; the extras below still carry
            // the unconverted description.
            holder.textviewAppDetails.setText(model.getCamp_desc().replace("~NL~", "\n") + " ");
            // An amount of "25" shows as "Task Value ₹" followed by Utils.fmt(25.0); a null or
            // non-numeric amount throws here, leaving the icon unset and no click handler.
            holder.textviewAmount.setText("Task Value " + "\u20B9" + Utils.fmt(Double.parseDouble(model.getCamp_amount())));
            Utils.setDrawableToView(holder.imageViewAppIcon, model.getImg_link(), R.drawable.default_image);

            holder.root.setOnClickListener((View view) -> {
                if(!appList.isEmpty())
                {
                    Intent in = new Intent(mActivity, DetailsActivity.class);
                    in.putExtra("title", model.getCamp_title());
                    in.putExtra("desc", model.getCamp_desc());
                    in.putExtra("camp_id", model.getCamp_id());
                    in.putExtra("amount", model.getCamp_amount());
                    in.putExtra("image", model.getImg_link());
                    in.putExtra("cid", model.getCid());
                    in.putExtra("is_attempted", model.getIs_attempted());
                    in.putExtra("instruction", model.getInstructions());
                    in.putExtra("protocol", model.getProtocol());
                    safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(mActivity, in);
                    mActivity.overridePendingTransition(R.anim.enter, R.anim.exit);
                    // Reported after the details screen is started, with the campaign id and a
                    // fixed "1".
                    TrackingAPI.Trackcamp(mActivity, model.getCamp_id(), "1");
                }

            });
        } catch (Throwable throwable) {
        }
    }

    /**
     * Inserts into the shared list and animates just that row; an index outside 0..size throws, is
     * swallowed and nothing is notified.
     */
    public void add(int position, AllTasksRowItem item) {
        try {
            appList.add(position, item);
            notifyItemInserted(position);
        } catch (Throwable e) {
        }
    }

    @Override
    public int getItemCount() {
        return appList.size();
    }

    /**
     * Logs a fixed message through the SafeDK Logger and starts the activity unless the intent is
     * null.
     */
    public static void safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(Activity p0, Intent p1) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (p1 == null) {
            return;
        }
        p0.startActivity(p1);
    }


}
