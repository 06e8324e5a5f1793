/*
 * Shows a set of treasure boxes from TreasureItem entries, where each item's imageId sets its
 * look: 1 draws a dimmed box, 2 draws an opened box with its reward banner, and any other value
 * draws a closed box that can be tapped only when the adapter is active. A tap stores the chosen
 * index in pos, reports it to the ItemClickListener, and sets imageId to 1 on every other item in
 * the shared list. The adapter does not notify itself of that change. The first imageId 1 row that
 * is bound schedules a single delayed step, 2.2 seconds later. That step either refreshes the
 * details activity for VIP tasks or starts the earned-reward screen with the tapped item's reward
 * and type.
 */
package com.galranex.galranex.adapters;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.safedk.android.utils.Logger;
import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.activities.TreasureBoxDetailsAactivity;
import com.galranex.galranex.activities.TreasureEarnedAactivity;
import com.galranex.galranex.pojos.TreasureItem;
import com.galranex.galranex.utils.Utils;

import java.util.List;
import java.util.Objects;

public class TreasureAdapter extends RecyclerView.Adapter<TreasureAdapter.MyViewHolder> {
    private final Activity mActivity;
    private final List<TreasureItem> appList;
    /**
     * When this is false, closed boxes show the lock icon and the dimmed image, and the click
     * handler turns taps away with a toast.
     */
    private final boolean active;
    private final ItemClickListener listener;
    /**
     * Index of the tapped box, -1 until a tap; the binder compares it with position to tell the
     * chosen box from the others, and the delayed step uses it to index appList.
     */
    private int pos = -1;
    /**
     * Makes sure the delayed hand-off is scheduled at most once per adapter, even though many rows
     * can have imageId 1.
     */
    private boolean isWinnerScreenShown = false;
    /**
     * The no-argument Handler constructor binds it to the looper of the thread that builds the
     * adapter.
     */
    private final Handler handler;

    public TreasureAdapter(Activity activity, List<TreasureItem> appListt, boolean activeFlag, ItemClickListener itemClickListener) {
        mActivity = activity;
        appList = appListt;
        active = activeFlag;
        listener = itemClickListener;
        handler = new Handler();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // If inflation throws, a null view reaches MyViewHolder, and the ViewHolder super
        // constructor rejects a null item view.
        View taskView = null;
        try {
            taskView = LayoutInflater.from(mActivity).inflate(R.layout.item_treasure, parent, false);
        } catch (Throwable ignored) {
        }
        return new MyViewHolder(taskView);
    }


    @Override
    public void onBindViewHolder(@NonNull TreasureAdapter.MyViewHolder holder, int position) {
        try {
            holder.treasure.setOnClickListener(v -> {
                // The lock icon's visibility, set by the binder when active is false, also serves
                // as the locked check.
                if (holder.treasure_lock.getVisibility() == View.VISIBLE) {
                    Utils.CustonToast(GalraNex.getInstance(), "This feature is locked");
                    return;
                }
                // The box is disabled before the listener runs, so a quick second tap cannot
                // report the same tile twice.
                holder.treasure.setClickable(false);
                pos = position;
                listener.onTileClick(position);
                // Only the tapped item keeps its imageId; every other entry in the shared list is
                // changed in place.
                for (int i = 0; i < appList.size(); i++) {
                    if (position != i) {
                        appList.get(i).imageId = 1;
                    }
                }
            });
            if (appList.get(position).imageId == 1) {
                holder.you_won.setVisibility(View.GONE);
                holder.ll_treasure_banner.setVisibility(View.GONE);
                holder.treasure.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.black_treasure_box));
                holder.treasure.setClickable(false);
                // With four boxes and box 2 tapped, boxes 0, 1 and 3 become 1, and only the first
                // of those to be bound posts the 2200 ms step.
                if (!isWinnerScreenShown) {
                    isWinnerScreenShown = true;
                    handler.postDelayed(() -> {
                        try {
                            // For VIP tasks the cast requires mActivity to be a
                            // TreasureBoxDetailsAactivity, which then refreshes its own data; a
                            // null activity or a failed cast is swallowed by the catch.
                            if (TreasureBoxDetailsAactivity.isVipTask) {
                                ((TreasureBoxDetailsAactivity) Objects.<Activity>requireNonNull(mActivity)).refereshValData();
                            } else {
                                Intent intent = new Intent(mActivity, TreasureEarnedAactivity.class);
                                // Reads the item at pos; if no tap ever set pos, get(-1) throws
                                // and the catch drops the hand-off.
                                intent.putExtra("REWARD", appList.get(pos).getREWARD());
                                intent.putExtra("TYPE", appList.get(pos).getTYPE());
                                // Started for a result with request code 100 through the logging
                                // wrapper below.
                                safedk_Activity_startActivityForResult_206f42f0b65887e835d87ee52d14d221(mActivity, intent, 100);
                            }
                        } catch (Throwable ignored) {
                        }
                    }, 2200);
                }
            } else if (appList.get(position).imageId == 2) {
                holder.ll_treasure_banner.setVisibility(View.VISIBLE);
                holder.treasure_text.setText(appList.get(position).getREWARD() + "");
                // The tapped box gets the white 18sdp text, the bright pot or star icon and the
                // won marker, while the other opened boxes get grey 10sdp text and black icons.
                if (pos == position) {
                    holder.you_won.setVisibility(View.VISIBLE);
                    // TYPE is compared with CASH ignoring case, and any other type shows a star; a
                    // null TYPE throws into the catch and leaves the row partly bound.
                    if (appList.get(position).getTYPE().equalsIgnoreCase("CASH")) {
                        holder.iv_pot.setImageDrawable(ResourcesCompat.getDrawable(mActivity.getResources(), R.drawable.ruppes_pot, null));
                    } else {
                        holder.iv_pot.setImageDrawable(ResourcesCompat.getDrawable(mActivity.getResources(), R.drawable.iv_star, null));
                    }

                    // getDimension returns pixels, so the size is applied with COMPLEX_UNIT_PX to
                    // avoid scaling it a second time.
                    float textSize = mActivity.getResources().getDimension(R.dimen._18sdp);
                    holder.treasure.setImageDrawable(ResourcesCompat.getDrawable(mActivity.getResources(), R.drawable.treasure_back_come_won, null));
                    holder.treasure.setPadding(0, 0, 0, 0);
                    int padding = (int) mActivity.getResources().getDimension(R.dimen._5sdp);
                    holder.iv_pot.setPadding(2, 2, 0, padding);
                    Utils.setDrawableToLinearLayout(holder.ll_treasure_banner, R.drawable.treasure_chat_one);
                    holder.treasure_text.setTextColor(Color.WHITE);
                    holder.treasure_text.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                } else {
                    holder.you_won.setVisibility(View.GONE);
                    if (appList.get(position).getTYPE().equalsIgnoreCase("CASH")) {
                        holder.iv_pot.setImageDrawable(ResourcesCompat.getDrawable(mActivity.getResources(), R.drawable.ruppes_pot_black, null));
                    } else {
                        holder.iv_pot.setImageDrawable(ResourcesCompat.getDrawable(mActivity.getResources(), R.drawable.iv_star_black, null));
                    }
                    holder.treasure.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.treasure_back_come));
                    float textSize = mActivity.getResources().getDimension(R.dimen._10sdp);
                    int padding = (int) mActivity.getResources().getDimension(R.dimen._15sdp);
                    int padding1 = (int) mActivity.getResources().getDimension(R.dimen._10sdp);
                    int padding2 = (int) mActivity.getResources().getDimension(R.dimen._4sdp);
                    holder.iv_pot.setPadding(padding2, padding2, 0, padding1);
                    holder.treasure.setPadding(padding, padding, padding, padding);
                    Utils.setDrawableToLinearLayout(holder.ll_treasure_banner, R.drawable.treasure_chat_two);
                    holder.treasure_text.setTextColor(Color.parseColor("#656565"));
                    holder.treasure_text.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
                // Opened boxes are unclickable whichever way they are drawn.
                holder.treasure.setClickable(false);
            } else {
                holder.ll_treasure_banner.setVisibility(View.GONE);
                holder.you_won.setVisibility(View.GONE);
                if (active) {
                    holder.treasure.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.treasure_list));
                    holder.treasure_lock.setVisibility(View.GONE);
                } else {
                    holder.treasure.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.black_treasure_box));
                    holder.treasure_lock.setVisibility(View.VISIBLE);
                }
                holder.treasure.setClickable(true);
                // The tapped box, while still in the closed state, plays a 700 ms zoom-in with its
                // padding removed and is made unclickable again.
                if (pos == position) {
                    YoYo.with(Techniques.ZoomIn).duration(700).playOn(holder.treasure);
                    holder.treasure.setPadding(0, 0, 0, 0);
                    holder.treasure.setClickable(false);
                }
            }
        } catch (Throwable ignored) {
        }
    }

    @Override
    public int getItemCount() {
        return appList.size();
    }

    // Logs the call and skips it when there is no intent
    public static void safedk_Activity_startActivityForResult_206f42f0b65887e835d87ee52d14d221(Activity activity, Intent intent,
            int requestCode) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivityForResult(Landroid/content/Intent;I)V");
        if (intent == null) {
            return;
        }
        activity.startActivityForResult(intent, requestCode);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView treasure;
        ImageView treasure_lock;
        LinearLayout ll_treasure_banner;
        ImageView iv_pot;
        TextView treasure_text;
        ImageView you_won;

        public MyViewHolder(View view) {
            super(view);
            try {
                treasure = view.findViewById(R.id.treasure);
                treasure_lock = view.findViewById(R.id.treasure_lock);
                ll_treasure_banner = view.findViewById(R.id.ll_treasure_banner);
                iv_pot = view.findViewById(R.id.iv_pots);
                treasure_text = view.findViewById(R.id.treasure_text);
                you_won = view.findViewById(R.id.you_won);
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * Called with the tapped position after the adapter has disabled that box and stored pos, but
     * before the other items are set to imageId 1.
     */
    public interface ItemClickListener {
        void onTileClick(int position);
    }
}
