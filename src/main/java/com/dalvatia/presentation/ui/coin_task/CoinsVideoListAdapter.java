/*
 * Shows video coin tasks in a RecyclerView. Each row switches between a done layout and a task
 * layout according to the task status. Items are appended with addItems, and the visible count is
 * capped by TbkConstants.videoTaskCount. Taps on the task area pass the item and its position to
 * the WatchListListener given to the constructor.
 */
package com.dalvatia.presentation.ui.coin_task;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.net.TbkConstants;
import com.dalvatia.data.model.VideoResponse;

import java.util.ArrayList;
import java.util.List;

public class CoinsVideoListAdapter extends RecyclerView.Adapter<CoinsVideoListAdapter.ViewHolder> {
    private final Activity mContext;
    /**
     * Backing list. It is owned by the adapter, and items are copied into it by addItems.
     */
    private final ArrayList<VideoResponse.BodyItem> videoDetails = new ArrayList<>();
    WatchListListener mListener;


    public CoinsVideoListAdapter( Activity context, WatchListListener mListener) {
        this.mContext = context;
        this.mListener = mListener;

    }

    /**
     * Does not notify the RecyclerView; the list refreshes only when addItems calls
     * notifyDataSetChanged.
     */
    public void clearItems() {
        videoDetails.clear();

    }

    /**
     * Appends instead of replacing, so a refresh needs clearItems first or the items will be
     * duplicated.
     */
    public void addItems(List<VideoResponse.BodyItem> groceryDetails) {
        videoDetails.addAll(groceryDetails);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View v = LayoutInflater.from(mContext).inflate(R.layout.coin_task_row_three, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Any exception while binding, such as a null task status, is swallowed, and the row keeps
        // whatever it showed before.
        try{
            if (videoDetails.size()>0)
            {

                // Status is matched case-insensitively. Approved shows the done layout with the
                // coin count, e.g. 50 gives "50 Coins Added". Statuses matching none of the three
                // branches leave the visibilities as the recycled holder last set them.
                if (videoDetails.get(position).getTaskStatus().equalsIgnoreCase("Approved")){
                    holder.ll_one.setVisibility(View.VISIBLE);
                    holder.ll_two.setVisibility(View.GONE);
                    holder.tv_title_done.setText(videoDetails.get(position).getCoins()+" Coins Added");
                }else if (videoDetails.get(position).getTaskStatus().equalsIgnoreCase("Pending")){
                    holder.ll_one.setVisibility(View.GONE);
                    holder.ll_two.setVisibility(View.VISIBLE);
                    holder.ll_watch_now.setVisibility(View.VISIBLE);
                    holder.ll_lock.setVisibility(View.GONE);

                    holder.tv_title.setText(videoDetails.get(position).getTitle());
                    holder.tv_sub_title.setText(videoDetails.get(position).getSubTitle());

                    // The inner catch stops a failure here, such as a null reward type, from
                    // skipping the click-listener setup below.
                    try{
                        // Reward type "video" gets the video icon, and any other value gets the
                        // gift icon.
                        if (videoDetails.get(position).getRewardType().equalsIgnoreCase("video")){
                            Glide.with(GalraNex.getInstance()).load(R.drawable.coins_video).into(holder.iv_video_icon);
                        }else {
                            Glide.with(GalraNex.getInstance()).load(R.drawable.coin_gift).into(holder.iv_video_icon);
                        }
                    }catch (Throwable throwable){}


                }else if (videoDetails.get(position).getTaskStatus().equalsIgnoreCase("Lock")){
                    // Lock shows the same title and subtitle as Pending but swaps the watch-now
                    // area for the lock area.
                    holder.ll_one.setVisibility(View.GONE);
                    holder.ll_two.setVisibility(View.VISIBLE);
                    holder.ll_watch_now.setVisibility(View.GONE);
                    holder.ll_lock.setVisibility(View.VISIBLE);

                    holder.tv_title.setText(videoDetails.get(position).getTitle());
                    holder.tv_sub_title.setText(videoDetails.get(position).getSubTitle());

                    try{
                        if (videoDetails.get(position).getRewardType().equalsIgnoreCase("video")){
                            Glide.with(GalraNex.getInstance()).load(R.drawable.coins_video).into(holder.iv_video_icon);
                        }else {
                            Glide.with(GalraNex.getInstance()).load(R.drawable.coin_gift).into(holder.iv_video_icon);
                        }
                    }catch (Throwable throwable){}
                }

                // Set for every status. For Approved rows ll_two is hidden, so it cannot be
                // tapped. The position is the one captured at bind time.
                holder.ll_two.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                            mListener.onClick(videoDetails.get(position), position);


                    }
                });


            }
        }catch (Throwable ee){}

    }

    /**
     * With 8 items and a limit of 5, only 5 rows are bound; the other items stay in the list but
     * are never shown.
     */
    @Override
    public int getItemCount() {
        // Shows at most the configured number of video tasks
        return Math.min(videoDetails.size(),TbkConstants.videoTaskCount);
    }

    /**
     * Receives the tapped task and its adapter position.
     */
    public interface WatchListListener {
        void onClick(VideoResponse.BodyItem details, int position);
    }

    /**
     * Looks up the row's views once when it is inflated, so binding only sets text, visibility and
     * images.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout
          ll_one,ll_two, ll_watch_now, ll_lock;

        TextView tv_title_done;

        ImageView iv_video_icon;

        TextView
                tv_title,
                tv_sub_title;

        public ViewHolder(View itemView) {
            super(itemView);


            ll_one = itemView.findViewById(R.id.ll_one);
            ll_two = itemView.findViewById(R.id.ll_two);
            ll_watch_now = itemView.findViewById(R.id.ll_watch_now);
            ll_lock = itemView.findViewById(R.id.ll_lock);

            tv_title_done = itemView.findViewById(R.id.tv_title_done);

            iv_video_icon = itemView.findViewById(R.id.iv_video_icon);

            tv_title = itemView.findViewById(R.id.tv_title);
            tv_sub_title = itemView.findViewById(R.id.tv_sub_title);

        }
    }
}
