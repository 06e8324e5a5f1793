/*
 * Binds daily tasks into RecyclerView rows, choosing each row's icon, visible sections and
 * clickability from its TYPE and REWARD_STATUS, and routes row taps to sharing, the invite sheet,
 * a contest event or the ItemClickListener. Only WHATSAPP rows run timers: the row whose position
 * equals the static pos starts the verify countdown, and an IN_PROGRESS row with a positive
 * CLAIM_TIME starts a claim countdown that unlocks the row when it ends. Each kind of timer lives
 * in one field, and starting a new one cancels the previous one of that kind, so at most one of
 * each runs at a time. When the verify countdown ends, it resets pos, asks for every row to be
 * rebound and calls onWhatsShareClick.
 */
package com.galranex.galranex.adapters;

import android.os.CountDownTimer;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.activities.EveryDayAactivity;
import com.galranex.galranex.net.TbkConstants;
import com.galranex.galranex.pojos.DailyTasks;
import com.galranex.galranex.pojos.OpenContest;
import com.galranex.galranex.utils.Utils;
import com.dalvatia.presentation.ui.frnd_invite.FrndInviteSheetFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DailyTasksAdapter extends RecyclerView.Adapter<DailyTasksAdapter.MyViewHolder> {
    private final List<DailyTasks> appList;
    /**
     * Holds the running verify countdown. Each call to startVerifyTimer cancels and replaces it.
     */
    public CountDownTimer countDownTimer;
    /**
     * Holds the running claim countdown for an IN_PROGRESS WhatsApp row. Each call to
     * startTaskTimer cancels and replaces it.
     */
    public CountDownTimer countDownTaskTimer;
    private final EveryDayAactivity mActivity;
    private final ItemClickListener listener;

    /**
     * Static, so it is shared by every adapter instance. It holds the adapter position of the
     * WhatsApp row in verification, and -1 matches no position. It is compared with the bound
     * position and is reset to -1 when the verify countdown finishes.
     */
    public static  int pos = -1;

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView header, sub_header, get_coin, ad_one, complete_timer, timer;
        ImageView iv_whatsapp;
        LinearLayout ll_main, ll_completed, ll_lock, ll_text, ll_lock_sec;
        ConstraintLayout constraintLayout;

        public MyViewHolder(View view) {
            super(view);
            // The lookups sit inside a try, so a failure leaves this and all later view fields
            // null.
            try {
                constraintLayout = view.findViewById(R.id.roots);
                iv_whatsapp = view.findViewById(R.id.iv_whatsapp);
                header = view.findViewById(R.id.header);
                sub_header = view.findViewById(R.id.sub_header);
                get_coin = view.findViewById(R.id.get_coin);
                ad_one = view.findViewById(R.id.ad_one);
                timer = view.findViewById(R.id.timer);
                ll_completed = view.findViewById(R.id.ll_completed);
                ll_lock = view.findViewById(R.id.ll_lock);
                ll_text = view.findViewById(R.id.ll_text);
                ll_lock_sec = view.findViewById(R.id.ll_lock_sec);
                ll_main = view.findViewById(R.id.ll_main);
                complete_timer = view.findViewById(R.id.complete_timer);
            } catch (Throwable e) {
            }
        }
    }

    /**
     * Keeps the caller's list itself, not a copy, so changes the caller makes to the list show up
     * after the next notify or rebind.
     */
    public DailyTasksAdapter(EveryDayAactivity mActivity, List<DailyTasks> appList, ItemClickListener listener) {
        this.mActivity = mActivity;
        this.appList = appList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = null;
        try {
            itemView = LayoutInflater.from(mActivity).inflate(R.layout.item_everyday_task, parent, false);
        } catch (Throwable t) {
        }
        // If inflation threw, itemView is still null here, and the RecyclerView.ViewHolder
        // constructor rejects a null view.
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Everything in this method runs inside one try, so a null field such as TYPE or
        // REWARD_STATUS stops binding at that point. The rest of the row's state is then not set
        // on this bind, and that can include the click listener.
        try {
            holder.header.setText(appList.get(position).getTITLE());
            holder.get_coin.setText(appList.get(position).getB_TEXT());
            // The lambda reads appList at this index when it is tapped, so it acts on whatever
            // task is at that index at tap time.
            int finalPosition = position;
            // Chooses the icon. WHATSAPP rows and Ads rows show the image view, and every other
            // type hides it. ad_one is hidden on both paths.
            if (appList.get(position).getTYPE().equalsIgnoreCase("WHATSAPP")) {
                holder.iv_whatsapp.setVisibility(View.VISIBLE);
                holder.ad_one.setVisibility(View.GONE);
                holder.iv_whatsapp.setImageResource(R.drawable.everyday_whatsapp);
            } else {
                if (appList.get(position).getTYPE().equalsIgnoreCase("Ads")) {
                    holder.iv_whatsapp.setVisibility(View.VISIBLE);
                    if (appList.get(position).getTITLE().equalsIgnoreCase("Play Cricket Quiz")) {
                        holder.iv_whatsapp.setImageResource(R.drawable.iv_icon_qq);
                    } else {
                        if (appList.get(position).getTITLE().equalsIgnoreCase("Play Prediction & Win")) {
                            holder.iv_whatsapp.setImageResource(R.drawable.iv_icon_pp);
                        }
                    }
                } else {
                    holder.iv_whatsapp.setVisibility(View.GONE);
                }
                holder.ad_one.setVisibility(View.GONE);
            }

            // For WhatsApp rows, the first block picks between the verifying layout and the idle
            // layout. The REWARD_STATUS chain below then overrides parts of that layout.
            if (appList.get(position).getTYPE().equalsIgnoreCase("WHATSAPP")) {
                // In the verifying state, ll_text is hidden and the seconds countdown appears in
                // complete_timer.
                if (pos == position) {
                    String f_text = "Verifying your WhatsApp status...<br>if not " +
                            "<u>Update Now</u>";
                    holder.sub_header.setText(Html.fromHtml(f_text));
                    holder.sub_header.setVisibility(View.VISIBLE);
                    holder.complete_timer.setVisibility(View.VISIBLE);
                    holder.ll_text.setVisibility(View.GONE);
                    holder.ll_lock.setVisibility(View.GONE);
                    holder.ll_completed.setVisibility(View.VISIBLE);
                    startVerifyTimer(holder.sub_header, holder.ll_text, holder.ll_completed, holder.complete_timer);

                } else {
                    holder.sub_header.setVisibility(View.GONE);
                    holder.complete_timer.setVisibility(View.GONE);
                    holder.ll_lock.setVisibility(View.GONE);
                    holder.ll_text.setVisibility(View.VISIBLE);
                    holder.ll_completed.setVisibility(View.GONE);
                }

                // REWARDED shows the coin total and disables the row, so taps on it have no
                // effect.
                if (appList.get(position).getREWARD_STATUS().equalsIgnoreCase("REWARDED")) {
                    holder.ll_text.setVisibility(View.GONE);
                    holder.ll_lock_sec.setVisibility(View.GONE);
                    holder.ll_completed.setVisibility(View.VISIBLE);
                    holder.complete_timer.setVisibility(View.VISIBLE);
                    holder.complete_timer.setText(appList.get(position).getCOINS() + " Coins");
                    holder.constraintLayout.setClickable(false);
                    holder.constraintLayout.setEnabled(false);
                } else if (appList.get(position).getREWARD_STATUS().equalsIgnoreCase("LOCK")) {
                    holder.ll_lock_sec.setVisibility(View.VISIBLE);
                    holder.ll_text.setVisibility(View.GONE);
                    holder.ll_lock.setVisibility(View.VISIBLE);
                    holder.timer.setVisibility(View.GONE);
                    holder.constraintLayout.setClickable(true);
                    holder.constraintLayout.setEnabled(true);
                } else if (appList.get(position).getREWARD_STATUS().equalsIgnoreCase("IN_PROGRESS")) {
                    // This branch is skipped while the row is verifying. If CLAIM_TIME is 0 or
                    // less, no timer starts and the lock stays visible, so taps keep showing the
                    // locked toast. For example, a CLAIM_TIME of 90000 ticks down for 90 seconds,
                    // and then onFinish hides the lock.
                    if (pos != position) {
                        holder.ll_lock_sec.setVisibility(View.VISIBLE);
                        holder.ll_text.setVisibility(View.GONE);
                        holder.ll_lock.setVisibility(View.VISIBLE);
                        holder.timer.setVisibility(View.VISIBLE);
                        holder.constraintLayout.setClickable(true);
                        holder.constraintLayout.setEnabled(true);
                        if (appList.get(position).getCLAIM_TIME() > 0) {
                            startTaskTimer(appList.get(position).getCLAIM_TIME(), holder.timer, holder.constraintLayout, holder.ll_lock_sec, holder.ll_text, holder.ll_lock);
                        }
                    }
                } else {
                    // CLAIM hides only the lock views. ll_text and ll_completed keep whatever the
                    // verifying or idle block above set.
                    if (appList.get(position).getREWARD_STATUS().equalsIgnoreCase("CLAIM")) {

                        holder.constraintLayout.setClickable(true);
                        holder.constraintLayout.setEnabled(true);
                        holder.ll_lock.setVisibility(View.GONE);
                        holder.timer.setVisibility(View.GONE);
                        holder.ll_lock_sec.setVisibility(View.GONE);
                    }
                }
            } else {
                // Rows that are not WhatsApp never show lock or timer views. Ads is checked before
                // REWARD_STATUS, so an Ads row stays enabled whatever its status is.
                holder.sub_header.setVisibility(View.GONE);
                holder.ll_lock_sec.setVisibility(View.GONE);
                holder.timer.setVisibility(View.GONE);
                holder.ll_lock.setVisibility(View.GONE);
                if (appList.get(position).getTYPE().equalsIgnoreCase("Ads")) {
                    holder.constraintLayout.setClickable(true);
                    holder.constraintLayout.setEnabled(true);
                    holder.ll_text.setVisibility(View.VISIBLE);
                    holder.ll_completed.setVisibility(View.GONE);
                } else if (appList.get(position).getREWARD_STATUS().equalsIgnoreCase("REWARDED")) {
                    holder.constraintLayout.setClickable(false);
                    holder.constraintLayout.setEnabled(false);
                    holder.ll_text.setVisibility(View.GONE);
                    holder.ll_completed.setVisibility(View.VISIBLE);
                    holder.complete_timer.setVisibility(View.VISIBLE);
                    holder.complete_timer.setText(appList.get(position).getCOINS() + " Coins");
                } else if (appList.get(position).getREWARD_STATUS().equalsIgnoreCase("CLAIM")) {
                    holder.constraintLayout.setClickable(true);
                    holder.constraintLayout.setEnabled(true);
                    holder.ll_text.setVisibility(View.VISIBLE);
                    holder.ll_completed.setVisibility(View.GONE);
                }
            }

            // A new listener is set on each bind. It replaces the one a recycled holder carried
            // from its previous row.
            holder.constraintLayout.setOnClickListener(v -> {
                if (appList.get(finalPosition).getTYPE().equalsIgnoreCase("WHATSAPP")) {
                    // The task timer's onFinish enables the row but never changes REWARD_STATUS.
                    // An IN_PROGRESS row counts as locked only while its lock view is shown.
                    if (appList.get(finalPosition).getREWARD_STATUS().equalsIgnoreCase("LOCK") ||
                            (appList.get(finalPosition).getREWARD_STATUS().equalsIgnoreCase("IN_PROGRESS")
                                    && holder.ll_lock.getVisibility() == View.VISIBLE)) {
                        String warning_msg = "This feature is locked";
                        // This toast uses the application instance, while the other branches use
                        // the activity.
                        Utils.CustonToast(GalraNex.getInstance(), warning_msg);
                    } else {
                        String share_IMG = appList.get(finalPosition).getSHARE_IMG();
                        // Every occurrence of the placeholder is replaced with the referral link
                        // before the text goes to doWhatsAppShare.
                        String share_TXT = appList.get(finalPosition).getSHARE_TEXT().replaceAll("~REFERAL_LINK~", TbkConstants.ReferalSource);

                        listener.doWhatsAppShare(finalPosition, share_IMG, share_TXT);
                    }
                } else if (appList.get(finalPosition).getTYPE().equalsIgnoreCase("APP_INSTALL")) {
                    if (appList.get(finalPosition).getREWARD_STATUS().equalsIgnoreCase("REWARDED")) {
                        String warning_msg = "Please invite tomorrow..";
                        Utils.CustonToast(mActivity, warning_msg);
                    } else {
                        // Removes the code placeholder and puts the referral link, padded by a
                        // space on each side, where the link placeholder was.
                        String message = TbkConstants.BONUS_SCREEN_CONTENT.replaceAll("~CODE~", "").
                                replaceAll("~LINK~", " " + TbkConstants.ReferalSource + " ");

                        Utils.DefaultShareSec(mActivity, message);
                    }
                } else if (appList.get(finalPosition).getTYPE().equalsIgnoreCase("INVITE_CODE")) {
                    if (appList.get(finalPosition).getREWARD_STATUS().equalsIgnoreCase("REWARDED")) {
                        String warning_msg = "Please invite tomorrow..";
                        Utils.CustonToast(mActivity, warning_msg);
                    } else {
                        // A new sheet is created on every tap. A fresh instance is never added
                        // yet, so the check always passes and show is called.
                        FrndInviteSheetFragment frndInviteSheetFragment = new FrndInviteSheetFragment();
                        if (!frndInviteSheetFragment.isAdded()) {
                            frndInviteSheetFragment.show(mActivity.getSupportFragmentManager(),
                                    frndInviteSheetFragment.getTag());
                        }
                    }
                } else if (appList.get(finalPosition).getTYPE().equalsIgnoreCase("JOIN_CONTEST")) {
                    if (appList.get(finalPosition).getREWARD_STATUS().equalsIgnoreCase("REWARDED")) {
                        String warning_msg = "Please join contest tomorrow..";
                        Utils.CustonToast(mActivity, warning_msg);
                    } else {
                        // Posts an OpenContest event on the default EventBus and then closes this
                        // screen, so a subscriber elsewhere handles opening the contest.
                        EventBus.getDefault().post(new OpenContest());
                        mActivity.finish();
                    }
                } else if (appList.get(finalPosition).getTYPE().equalsIgnoreCase("Ads")) {
                    listener.onRewardVideoClick();
                }
            });
        } catch (Throwable t) {
        }
    }

    @Override
    public int getItemCount() {
        // Reads the size of the shared list on every call, so it reflects any change the caller
        // has made to that list.
        return appList.size();
    }

    /**
     * Counts down from time in 1000 ms steps and writes the remaining time into tv_time on each
     * tick. The views it changes are the ones from the holder passed in at bind time.
     */
    private void startTaskTimer(long time,
                                TextView tv_time, View view, View ll_lock_sec,
                                View ll_text, View ll_lock) {
        try {
            if (countDownTaskTimer != null) {
                countDownTaskTimer.cancel();
                countDownTaskTimer = null;
            }
            countDownTaskTimer = new CountDownTimer(time, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    tv_time.setText(Utils.formatTime(millisUntilFinished));
                }

                @Override
                public void onFinish() {
                    // Unlocks the row in place by hiding both lock views, showing ll_text and
                    // enabling the row. REWARD_STATUS is left unchanged.
                    try {
                        ll_lock_sec.setVisibility(View.GONE);
                        ll_text.setVisibility(View.VISIBLE);
                        ll_lock.setVisibility(View.GONE);
                        view.setClickable(true);
                        view.setEnabled(true);
                        countDownTaskTimer.cancel();
                    } catch (Throwable t) {
                    }
                }
            }.start();
        } catch (Throwable t) {
        }
    }

    /**
     * Runs for EveryDayAactivity.verifyTimer milliseconds and shows the remaining seconds in
     * complete_timer. It also publishes elapsed time to a static field on the activity.
     */
    private void startVerifyTimer(View sub_header, View ll_text, View ll_whatsapp, TextView complete_timer) {
        try {
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
            countDownTimer = new CountDownTimer(EveryDayAactivity.verifyTimer, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Stores 30000 minus the remaining time. For example, 12000 ms remaining
                    // stores 18000.
                    EveryDayAactivity.remainVeryTime = (30000 - millisUntilFinished);
                    complete_timer.setText(Utils.formatTimeSeconds(millisUntilFinished) + " s");
                }

                @Override
                public void onFinish() {
                    try {
                        // pos is cleared before the rebind request, so the rebound WhatsApp row
                        // takes the idle branch instead of restarting this timer.
                        pos = -1;
                        sub_header.setVisibility(View.GONE);
                        EveryDayAactivity.remainVeryTime = 0;
                        notifyDataSetChanged();
                        listener.onWhatsShareClick();
                        // These views change right away. The rebind requested above runs on a
                        // later layout pass and sets these rows again from the data.
                        ll_text.setVisibility(View.GONE);
                        ll_whatsapp.setVisibility(View.VISIBLE);
                        complete_timer.setVisibility(View.GONE);
                        countDownTimer.cancel();
                    } catch (Throwable t) {
                    }
                }
            }.start();
        } catch (Throwable t) {
        }
    }

    /**
     * Callbacks through which the hosting screen handles the verify result, reward videos and
     * WhatsApp sharing.
     */
    public interface ItemClickListener {
        void onWhatsShareClick();

        void onRewardVideoClick();

        void doWhatsAppShare(int pos, String share_img, String shareTxt);
    }
}
