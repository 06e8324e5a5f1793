/*
 * Feeds a RecyclerView of daily tasks mixed with two kinds of promotional banner rows, and picks
 * each row's layout from the OuTaskList item's viewType. Task rows parse the item's landing string
 * into a key. That key drives the subtitle, the payout display, the finished look and what a tap
 * does. Per-task completion counts and their last time are read from SharedPreferences and reset
 * when the stored day has passed. Banner rows rotate through images using counters kept by
 * SessionManager, so each bind moves the rotation on. Task taps go to the ItemClickListener passed
 * in by the host, and most steps catch their own exceptions, so a bad item leaves its row partly
 * bound.
 */
package com.galranex.galranex.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.net.TbkConstants;
import com.galranex.galranex.pojos.DayFreq;
import com.galranex.galranex.pojos.OuTaskList;
import com.galranex.galranex.tickseekbar.TickSeekBar;
import com.galranex.galranex.utils.CircleTransform;
import com.galranex.galranex.utils.SessionManager;
import com.galranex.galranex.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Items with viewType 1 or 2 become banner rows; any other value, including 0, is shown as a task
 * row.
 */
public class OldDailyTaskAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Eight drawables for the second banner type; showDefaltAdOne returns 1 to 8 and the bind
     * subtracts one to index here, so the order of entries is the order in which they rotate.
     */
    private final int[] inAppAdOne = {
            R.drawable.q_square_1_new, R.drawable.p_square_1_new, R.drawable.q_square_2_new,
            R.drawable.p_square_2_new, R.drawable.q_square_3, R.drawable.p_square_3_new,
            R.drawable.q_square_4_new, R.drawable.p_square_4_new
    };

    private final Activity mActivity;
    /**
     * The caller's list is kept by reference, and the positions passed to the listener index into
     * it.
     */
    private final List<OuTaskList> appList;
    private final ItemClickListener listener;
    /**
     * Landing key of the task row bound most recently; every task bind overwrites it, which is why
     * the tap handler re-parses the key from its own item instead of reading this field.
     */
    private String _landings;
    private final SharedPreferences sharedPreferences;
    /**
     * Created lazily by the two rotation helpers on first use and reused after that.
     */
    private SessionManager sessionManager;
    /**
     * Time in milliseconds of the last accepted tap on a ShareTbkWhatsApp row; taps within 2000 ms
     * of it are dropped, across all rows with that key.
     */
    private long liveQuizCatAPICallTime = 0;
    /**
     * Same throttle for WhatsAppStatus rows, kept apart so a tap on one key does not block the
     * other.
     */
    private long liveQuizCatAPICallTimeSec = 0;

    public OldDailyTaskAdapter(Activity mActivity, List<OuTaskList> appList, ItemClickListener listener) {
        this.mActivity = mActivity;
        this.appList = appList;
        this.listener = listener;
        // Preferences are fetched once from the application instance and read on every task bind
        // for counters, their times and the payout override.
        this.sharedPreferences = Utils.getPrefs(GalraNex.getInstance());
    }

    /**
     * Receives the row position, the landing key, the part of the landing string before the
     * separator (empty when there is no separator) and the item's additional parameters.
     */
    public interface ItemClickListener {
        void onTileClick(int position, String landing, String name, String addParam);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // These values must match what getItemViewType returns; unknown types fall back to a task
        // row, so the cast in onBindViewHolder still matches.
        if (viewType == 0) {
            return new TaskViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.item_daily_task, parent, false));
        } else if (viewType == 1) {
            return new BannerOneHolder(LayoutInflater.from(mActivity).inflate(R.layout.banner_one, parent, false));
        } else if (viewType == 2) {
            return new BannerTwoHolder(LayoutInflater.from(mActivity).inflate(R.layout.banner_two, parent, false));
        } else {
            return new TaskViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.item_daily_task, parent, false));
        }
    }

    @Override
    public int getItemViewType(int position) {
        try {
            // Any viewType other than 0, 1 or 2, or any failure while reading the item, maps to 0
            // so the row is drawn as a task.
            if (appList.get(position).viewType == 0) {
                return 0;
            } else if (appList.get(position).viewType == 1) {
                return 1;
            } else if (appList.get(position).viewType == 2) {
                return 2;
            }
        } catch (Exception ignored) {
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            // The holder class was chosen from this same viewType, so each cast matches; if an
            // item's type changed without the adapter being notified, the cast fails and the catch
            // leaves the row unbound.
            OuTaskList data = appList.get(position);
            if (data.viewType == 0) {
                _taskHolder((TaskViewHolder) holder, position);
            } else if (data.viewType == 1) {
                _bannerOneHolder((BannerOneHolder) holder);
            } else if (data.viewType == 2) {
                _bannerTwoHolder((BannerTwoHolder) holder);
            } else {
                _taskHolder((TaskViewHolder) holder, position);
            }
        } catch (Throwable ignored) {
        }
    }

    private void _bannerTwoHolder(BannerTwoHolder holder) {
        try {
            // The rotation counter moves on with every bind, so scrolling a banner out and back in
            // shows the next image. With a value of 3 the image at index 2 is shown and, 3 being
            // odd, a tap opens a custom tab; even values open the web URL instead.
            int showDefaltAdDynamic_one = showDefaltAdOne();
            holder.inAppAdsOne.setOnClickListener(view -> {
                if (showDefaltAdDynamic_one % 2 == 0) {
                    Utils.openWebUrl(TbkConstants.PREDGURU_WEB_URL, TbkConstants.PREDGURU_AD_CLICK);
                } else {
                    Utils.openCustomTabUrl(TbkConstants.QURKEA_WEB_URL, TbkConstants.QUREKA_AD_CLICK);
                }
            });

            // A value outside 1 to 8, such as the 0 the helper returns on failure, gives an index
            // outside the array; the exception is caught and the layout keeps the drawable it
            // already had.
            Utils.setDrawableToLinearLayout(holder.inAppAdsOne, inAppAdOne[showDefaltAdDynamic_one - 1]);
        } catch (Throwable ignored) {
        }
    }

    private void _bannerOneHolder(BannerOneHolder holder) {
        // showDefaltAd returns 1 or 2 in normal use, alternating on each bind; a 0 from a failure
        // matches neither branch, so the banner gets no image and taps do nothing.
        int showDefaltAdDynamic = showDefaltAd();
        // nextInt(3) gives 0, 1 or 2, picking one of three animated resources within the chosen
        // group, independent of the rotation.
        int showDefaltAdGifNumber = new Random().nextInt(3);

        holder.inAppAds.setOnClickListener(view -> {
            if (showDefaltAdDynamic == 1) {
                //Qureka
                Utils.openCustomTabUrl(TbkConstants.QURKEA_WEB_URL, TbkConstants.QUREKA_AD_CLICK);
            } else if (showDefaltAdDynamic == 2) {
                Utils.openWebUrl(TbkConstants.PREDGURU_WEB_URL, TbkConstants.PREDGURU_AD_CLICK);
            }
        });

        try {
            // Loaded through the application context, so the request follows the application's
            // lifecycle rather than the activity's.
            if (showDefaltAdDynamic == 1) {
                if (showDefaltAdGifNumber == 0) {
                    Glide.with(GalraNex.getInstance().getApplicationContext()).load(R.raw.q_one_new).into(holder.inAppAds);
                } else if (showDefaltAdGifNumber == 1) {
                    Glide.with(GalraNex.getInstance().getApplicationContext()).load(R.raw.q_two).into(holder.inAppAds);
                } else {
                    Glide.with(GalraNex.getInstance().getApplicationContext()).load(R.raw.q_three_new).into(holder.inAppAds);
                }

            } else if (showDefaltAdDynamic == 2) {
                if (showDefaltAdGifNumber == 0) {
                    Glide.with(GalraNex.getInstance().getApplicationContext()).load(R.raw.pred_one_new).into(holder.inAppAds);
                } else if (showDefaltAdGifNumber == 1) {
                    Glide.with(GalraNex.getInstance().getApplicationContext()).load(R.raw.pred_two_new).into(holder.inAppAds);
                } else {
                    Glide.with(GalraNex.getInstance().getApplicationContext()).load(R.raw.pred_three_new).into(holder.inAppAds);
                }
            }
        } catch (Throwable ignored) {
        }
    }

    @SuppressLint("SetTextI18n")
    private void _taskHolder(TaskViewHolder holder, int pos) {

        try {

            // Rows are recycled, so every bind shows the image header and hides the cl_email block
            // explicitly.
            holder.rl_top_image.setVisibility(View.VISIBLE);
            holder.cl_email.setVisibility(View.GONE);

            // The landing string holds an optional name part and a key, separated by "#&&#"; for
            // "Spin#&&#SpinWheel" the key is "SpinWheel", and a string with no separator is taken
            // whole as the key.
            String[] LANDING_URL = appList.get(pos).getLANDING_URL().split("#&&#");

            if (LANDING_URL.length > 1) {
                _landings = LANDING_URL[1].trim();
            } else if (LANDING_URL.length > 0) {
                _landings = LANDING_URL[0].trim();
            }

            holder.task_title.setText(appList.get(pos).getNAME());
        } catch (Throwable ignored) {

        }

        try {
            // The subtitle is picked by an exact, case-sensitive key match; a key that is not
            // listed leaves the text from whatever item this recycled view showed before.
            switch (_landings) {
                case "CheckIN":
                    holder.sub_title.setText("प्रतिदिन कॅश कमायें");
                    break;
                case "TreasureChest":
                    holder.sub_title.setText("खोलें ट्रेसर चेस्ट और जीतें");
                    break;
                case "SpinWheel":
                    holder.sub_title.setText("व्हील घुमायें कॅश पायें");
                    break;
                case "WhatsAppStatus":
                    holder.sub_title.setText("व्हाट्सप्प पर स्टेटस लगायें");
                    break;
                case "ShareTbkWhatsApp":
                    holder.sub_title.setText("अपने दोस्तों को GalraNex के बारे मे बतायें");
                    break;
                case "Share_Video":
                    holder.sub_title.setText("दोस्तो को GalraNex का वीडियो शेयर करें");
                    break;
                case "FrndInviteCod":
                    holder.sub_title.setText("दोस्त का Invite कोड डालें");
                    break;
                case "Horoscope":
                    holder.sub_title.setText("\u0905\u092a\u0928\u093e \u0930\u093e\u0936\u093f\u092a\u0932 \u092a\u095d\u0947\u0902");
                    break;
                case "Watch_Video":
                    holder.sub_title.setText("वीडियो देखें अभी");
                    break;
                case "Playtime":
                    holder.sub_title.setText("PlayTime पर गेम्स खेलें");
                    break;
                case "BoostPhone":
                    holder.sub_title.setText("\u095e\u094b\u0928 \u092c\u0942\u0938\u094d\u091f \u0915\u0930\u0947\u0902");
                    break;
                case "coins_video_task":
                    holder.sub_title.setText("\u0935\u0940\u0921\u093f\u092f\u094b \u0926\u0947\u0916\u0947\u0902 \u0914\u0930 coins \u092a\u093e\u090f\u0902\u0902");
                    break;
            }

            //claim
            if (_landings.equalsIgnoreCase("CheckIN")) {
                holder.claim.setVisibility(View.VISIBLE);
                holder.label.setVisibility(View.GONE);
            } else {
                holder.claim.setVisibility(View.GONE);
                holder.label.setVisibility(View.VISIBLE);
                holder.label.setText(appList.get(pos).getLABEL());
            }

            // COINS rows show both coin icons next to plain numbers, while CASH rows hide them and
            // put the rupee sign before the second payout. The coins_video_task key swaps the
            // first payout for fixed wording in both cases.
            if (appList.get(pos).getPAYOUT_TYPE().equalsIgnoreCase("COINS")) {
                holder.iv_coin.setVisibility(View.VISIBLE);
                holder.iv_coin_two.setVisibility(View.VISIBLE);

                if (_landings.equalsIgnoreCase("coins_video_task")) {
                    holder.tv_earn.setText("Get");
                    holder.payout.setText("coins");
                } else {
                    holder.tv_earn.setText("Earn");
                    holder.payout.setText(appList.get(pos).getPAYOUT() + "");
                }

                if (_landings.equalsIgnoreCase("ShareTbkWhatsApp")) {
                    // For ShareTbkWhatsApp the second payout comes from the stored
                    // "WhatsappNetPayout" value, falling back to the item's own payout when
                    // nothing is stored.
                    holder.payout_two.setText(sharedPreferences.getInt("WhatsappNetPayout", appList.get(pos).getPAYOUT()) + "");
                } else {
                    holder.payout_two.setText(appList.get(pos).getPAYOUT() + "");
                }

            } else if (appList.get(pos).getPAYOUT_TYPE().equalsIgnoreCase("CASH")) {
                holder.iv_coin_two.setVisibility(View.GONE);
                holder.iv_coin.setVisibility(View.GONE);

                if (_landings.equalsIgnoreCase("ShareTbkWhatsApp")) {
                    holder.payout_two.setText("₹" + sharedPreferences.getInt("WhatsappNetPayout", appList.get(pos).getPAYOUT()));
                } else {
                    holder.payout_two.setText("₹" + appList.get(pos).getPAYOUT());
                }

                if (_landings.equalsIgnoreCase("coins_video_task")) {
                    holder.tv_earn.setText("Get");
                    holder.payout.setText("coins");
                } else {
                    holder.tv_earn.setText("Earn");
                    holder.payout.setText(appList.get(pos).getPAYOUT() + "");
                }

            }

            // Per-task completion count, stored under TASK_ID + "$$_dailyTask". A completed share
            // task is zeroed here on a new day; other rows are reset in the seek-bar branch below.
            int dayFrequencyCount = sharedPreferences.getInt(appList.get(pos).getTASK_ID() + "$$_dailyTask", 0);
            // The reset needs the counter to be at or above DAILY_FREQUENCY and the stored time to
            // fall on a different day from now; when no time is stored, the string default "0" is
            // parsed as 0.
            if (_landings.equalsIgnoreCase("ShareTbkWhatsApp") && dayFrequencyCount >= appList.get(pos).getDAILY_FREQUENCY()
                    && !Utils.isSameDay(Long.parseLong(sharedPreferences.getString(appList.get(pos).getTASK_ID() + "$$_dailyTaskTime", "0")), System.currentTimeMillis())) {
                sharedPreferences.edit().putInt(appList.get(pos).getTASK_ID() + "$$_dailyTask", 0).apply();
                dayFrequencyCount = 0;
            }
            // ll_sec is the finished layout: it appears for rows already attempted and for a share
            // row whose count has reached its daily limit; all other rows get ll_first.
            if (appList.get(pos).getATTEMPT_FLAG().equalsIgnoreCase("true")) {
                holder.ll_first.setVisibility(View.GONE);
                holder.ll_sec.setVisibility(View.VISIBLE);
            } else if (_landings.equalsIgnoreCase("ShareTbkWhatsApp") && dayFrequencyCount >= appList.get(pos).getDAILY_FREQUENCY()) {
                holder.ll_first.setVisibility(View.GONE);
                holder.ll_sec.setVisibility(View.VISIBLE);
            } else {
                holder.ll_first.setVisibility(View.VISIBLE);
                holder.ll_sec.setVisibility(View.GONE);
            }

            //dailyTask freuncey...
            if (_landings.equalsIgnoreCase("ShareTbkWhatsApp") && dayFrequencyCount >= appList.get(pos).getDAILY_FREQUENCY()) {
                holder.tickSeekBar.setVisibility(View.GONE);
                holder.tv_percentage.setVisibility(View.GONE);
            } else if (appList.get(pos).getDAILY_FREQUENCY() > 1 && appList.get(pos).getATTEMPT_FLAG().equalsIgnoreCase("false")) {

                // The stored value and the local copy are reset together, so the bar and the later
                // checks in this bind agree.
                long lastShredTime = Long.parseLong(sharedPreferences.getString(appList.get(pos).getTASK_ID() + "$$_dailyTaskTime", "0"));
                if (!Utils.isSameDay(lastShredTime, System.currentTimeMillis())) {
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putInt(appList.get(pos).getTASK_ID() + "$$_dailyTask", 0);
                    editor.apply();
                    dayFrequencyCount = 0;
                }

                List<DayFreq> dayFreqList = new ArrayList<>();
                int count = 0;

                // count ends as the smaller of the stored counter and DAILY_FREQUENCY. The loop
                // also uses up dayFrequencyCount, so later checks in this bind see only what is
                // left. With a frequency of 3 and a stored 2, count becomes 2 and
                // dayFrequencyCount ends at 0.
                for (int i = 0; i < appList.get(pos).getDAILY_FREQUENCY(); i++) {
                    DayFreq freq = new DayFreq();
                    if (i != 0) {
                        freq.type = 1;
                        dayFreqList.add(freq);
                    }

                    if (dayFrequencyCount > 0) {
                        DayFreq freq2 = new DayFreq();
                        freq2.type = 0;
                        dayFreqList.add(freq2);
                        dayFrequencyCount--;
                        count++;
                    } else {
                        DayFreq freq2 = new DayFreq();
                        freq2.type = 2;
                        dayFreqList.add(freq2);
                    }
                }

                holder.tickSeekBar.setVisibility(View.VISIBLE);
                holder.tv_percentage.setVisibility(View.VISIBLE);

                // With count 2 and frequency 3 the label reads 66%, because integer division drops
                // the fraction of 66.67.
                holder.tickSeekBar.setProgress(count);
                holder.tickSeekBar.setMax(appList.get(pos).getDAILY_FREQUENCY());
                holder.tv_percentage.setText(calculatePercentage(count, appList.get(pos).getDAILY_FREQUENCY()) + "%");
            } else {
                holder.tickSeekBar.setVisibility(View.GONE);
                holder.tv_percentage.setVisibility(View.GONE);
            }

            // Finished share rows and attempted rows get the R.color.tara tint. Unattempted rows
            // have the tint cleared, since a recycled view may still carry it from a finished row.
            if (_landings.equalsIgnoreCase("ShareTbkWhatsApp") && dayFrequencyCount >= appList.get(pos).getDAILY_FREQUENCY()) {
                holder.roots.setBackgroundTintList(AppCompatResources.getColorStateList(mActivity, R.color.tara));
            } else if (appList.get(pos).getATTEMPT_FLAG().equalsIgnoreCase("false")) {
                holder.roots.setBackgroundTintList(null);
            } else {
                holder.roots.setBackgroundTintList(AppCompatResources.getColorStateList(mActivity, R.color.tara));
            }

            // Copied into an effectively final local so the lambda captures the count as it stood
            // at the end of this bind.
            int finalDayFrequencyCount = dayFrequencyCount;
            holder.roots.setOnClickListener(v -> {
                try {
                    // Parsed again from this row's item at tap time, since _landings holds the key
                    // of whichever row was bound last.
                    String[] LANDING_URL_VALUE = appList.get(pos).getLANDING_URL().split("#&&#");
                    String LANDING = "";

                    if (LANDING_URL_VALUE.length > 1) {
                        LANDING = LANDING_URL_VALUE[1].trim();
                    } else if (LANDING_URL_VALUE.length > 0) {
                        LANDING = LANDING_URL_VALUE[0].trim();
                    }

                    if (LANDING.equalsIgnoreCase("ShareTbkWhatsApp")) {
                        // Example: an accepted tap at 10000 ms stores that time; a second at 11500
                        // ms is 1500 ms later and dropped, while one at 12100 ms goes through and
                        // becomes the new reference.
                        if ((System.currentTimeMillis() - liveQuizCatAPICallTime) <= 2000) {
                            return;
                        }
                        liveQuizCatAPICallTime = System.currentTimeMillis();
                    }

                    if (LANDING.equalsIgnoreCase("WhatsAppStatus")) {
                        if ((System.currentTimeMillis() - liveQuizCatAPICallTimeSec) <= 2000) {
                            return;
                        }
                        liveQuizCatAPICallTimeSec = System.currentTimeMillis();
                    }


                    // A finished share row only shows a toast. Otherwise the listener is called
                    // when the name mentions treasure in any case, or horoscope in lower or
                    // capitalised form, or the task is not yet attempted; any other attempted task
                    // also just shows a toast.
                    if (LANDING.equalsIgnoreCase("ShareTbkWhatsApp") && finalDayFrequencyCount >= appList.get(pos).getDAILY_FREQUENCY()) {
                        Utils.toast(mActivity, "Task Completed");
                    } else if (appList.get(pos).getNAME().toLowerCase().contains("treasure") || appList.get(pos).getNAME().contains("horoscope") || appList.get(pos).getNAME().contains("Horoscope") || appList.get(pos).getATTEMPT_FLAG().equalsIgnoreCase("false")) {
                        if (LANDING_URL_VALUE.length > 1) {
                            listener.onTileClick(pos, LANDING_URL_VALUE[1].trim(), LANDING_URL_VALUE[0], appList.get(pos).getADDITIONAL_PARAMETERS());
                        } else if (LANDING_URL_VALUE.length > 0) {
                            listener.onTileClick(pos, LANDING_URL_VALUE[0].trim(), "", appList.get(pos).getADDITIONAL_PARAMETERS());
                        }

                    } else {
                        Utils.toast(mActivity, "Task Completed");
                    }

                } catch (Throwable ignored) {
                }
            });


            // The icon uses the default image both as placeholder and as error fallback, and
            // CircleTransform crops it.
            Glide.with(GalraNex.getInstance())
                    .load(appList.get(pos).getICON_URL())
                    .placeholder(R.drawable.default_image)
                    .error(R.drawable.default_image)
                    .transform(new CircleTransform(GalraNex.getInstance()))
                    .into(holder.top_img);

        } catch (Throwable ignored) {
        }
    }

    @Override
    public int getItemCount() {
        // Every list entry, banner or task, counts as one row.
        return appList.size();
    }

    /**
     * Holds views from the task layout together with the cl_email group; the bind fills only the
     * task parts and keeps cl_email hidden.
     */
    public static class TaskViewHolder extends RecyclerView.ViewHolder {

        TextView tv_earn, tv_percentage, task_title, sub_title, payout, label, payout_two, emial_payout_two, tv_email_payout, tv_email_title, tv_email_sub_title, btn_verifying, btn_earn;
        LinearLayout claim, ll_first, ll_email_first, ll_sec, ll_email_sec;
        ConstraintLayout rl_top_image, cl_email;
        ImageView top_img, iv_main, iv_coin, iv_coin_two;
        RelativeLayout roots;
        TickSeekBar tickSeekBar;

        public TaskViewHolder(View itemView) {
            super(itemView);

            // findViewById returns null for an id it does not find; the try block matters for the
            // seek bar setup at the end, which calls methods on the found view.
            try {
                tv_earn = itemView.findViewById(R.id.tv_earn);
                tv_percentage = itemView.findViewById(R.id.tv_percentage);
                task_title = itemView.findViewById(R.id.task_title);
                sub_title = itemView.findViewById(R.id.sub_title);
                payout = itemView.findViewById(R.id.payout);
                label = itemView.findViewById(R.id.label);
                claim = itemView.findViewById(R.id.claim);
                top_img = itemView.findViewById(R.id.top_img);
                iv_main = itemView.findViewById(R.id.iv_main);
                iv_coin = itemView.findViewById(R.id.iv_coin);
                roots = itemView.findViewById(R.id.roots);
                //layout...
                ll_first = itemView.findViewById(R.id.ll_first);
                ll_email_first = itemView.findViewById(R.id.ll_email_first);
                ll_sec = itemView.findViewById(R.id.ll_sec);
                ll_email_sec = itemView.findViewById(R.id.ll_email_sec);
                //layout 2 text..
                payout_two = itemView.findViewById(R.id.payout_two);
                emial_payout_two = itemView.findViewById(R.id.emial_payout_two);
                tv_email_payout = itemView.findViewById(R.id.tv_email_payout);
                tv_email_title = itemView.findViewById(R.id.tv_email_title);
                tv_email_sub_title = itemView.findViewById(R.id.tv_email_sub_title);
                btn_verifying = itemView.findViewById(R.id.btn_verifying);
                btn_earn = itemView.findViewById(R.id.btn_earn);
                iv_coin_two = itemView.findViewById(R.id.iv_coin_two);

                rl_top_image = itemView.findViewById(R.id.rl_top_image);
                cl_email = itemView.findViewById(R.id.cl_email);

                tickSeekBar = itemView.findViewById(R.id.progressbar);
                // The seek bar is display-only: the touch listener returns true, consuming every
                // touch so the user cannot move it, and progress changes only through setProgress
                // in the bind.
                tickSeekBar.setClickable(false);
                tickSeekBar.setOnTouchListener((v, event) -> true);
            } catch (Throwable ignored) {
            }
        }
    }

    public static class BannerOneHolder extends RecyclerView.ViewHolder {

        ImageView inAppAds;

        public BannerOneHolder(View itemView) {
            super(itemView);
            inAppAds = itemView.findViewById(R.id.inAppAds);
        }
    }

    public static class BannerTwoHolder extends RecyclerView.ViewHolder {

        LinearLayout inAppAdsOne;

        public BannerTwoHolder(View itemView) {
            super(itemView);
            inAppAdsOne = itemView.findViewById(R.id.inAppAdsOne);
        }
    }

    /**
     * Alternating counter for the first banner type: the stored value is capped at 2, returned,
     * and replaced by the next value, with 2 wrapping back to 1. A stored 1 returns 1 and stores
     * 2; a stored 5 is capped, returns 2 and stores 1. Any failure returns 0.
     */
    private int showDefaltAd() {
        try {
            if (sessionManager == null)
                sessionManager = new SessionManager(GalraNex.getInstance());

            int count = sessionManager.getDailyTaskBannerOne();
            if (count > 2)
                count = 2;

            if (count == 2) {
                sessionManager.setDailyTaskBannerOne(1);
            } else {
                sessionManager.setDailyTaskBannerOne(count + 1);
            }

            return count;

        } catch (Throwable ignored) {
        }
        return 0;
    }

    /**
     * Same rotation over 1 to 8 for the second banner type: a stored 3 returns 3 and stores 4, a
     * stored 8 returns 8 and stores 1, and values above 8 are capped to 8.
     */
    private int showDefaltAdOne() {
        try {
            if (sessionManager == null)
                sessionManager = new SessionManager(GalraNex.getInstance());

            int count = sessionManager.getDailyTaskBannerTwo();
            if (count > 8)
                count = 8;

            if (count == 8) {
                sessionManager.setDailyTaskBannerTwo(1);
            } else {
                sessionManager.setDailyTaskBannerTwo(count + 1);
            }
            return count;

        } catch (Throwable ignored) {
        }
        return 0;
    }

    /**
     * Integer percentage, rounded down; total must not be zero, which holds here because the bind
     * calls it only when DAILY_FREQUENCY is above 1.
     */
    public int calculatePercentage(int obtained, int total) {
        return obtained * 100 / total;
    }
}
