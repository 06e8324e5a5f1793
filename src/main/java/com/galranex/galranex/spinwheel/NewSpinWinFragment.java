/*
 * Builds and runs the spin wheel. onCreateView takes the win value and other values from the
 * arguments, looks up views, fills eight wheel slots with the win value at a random position among
 * the first five, and starts a 300 ms timer that blinks the border. It also fetches four screen
 * texts. Tapping start spins the wheel to the win slot. One second after it lands, the fragment
 * notifies the host listener, stops the blinking and leaves the lit border. onDestroy cancels the
 * timer and any pending handler work.
 */
package com.galranex.galranex.spinwheel;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.spinwheel.luckywheel.NewLuckyItem;
import com.galranex.galranex.spinwheel.luckywheel.NewLuckyWheelView;
import com.galranex.galranex.utils.Utils;
import com.dalvatia.data.model.pro.ScreenContentResponse;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class NewSpinWinFragment extends Fragment implements View.OnClickListener {
    /**
     * Set in onAttach only when the host implements the interface; it is null otherwise and after
     * onDetach.
     */
    private OnResultFragmentInteractionListener mListener;
    private Context mcontext;
    /**
     * Inserted into the wheel at a random slot and passed back to the listener after the spin.
     */
    private String spinWindataValue = "";
    /**
     * Replaced in updataFinalSpinCardUI by a copy that has the win value inserted.
     */
    private ArrayList<String> arr_otherCards_list = null;
    private View mrootView;
    /**
     * The repeating timer and task that blink the border; stopeLights cancels them and sets both
     * to null.
     */
    private Timer mTimer;
    private TimerTask mTimerTask;
    /**
     * Set true when a spin starts and reset only if starting the spin throws.
     */
    public boolean isAnimating = false;
    /**
     * Flipped on every timer tick to choose the next border image.
     */
    private boolean lightOn = false;
    /**
     * After setup this holds the win value's list index plus one, so it is 1 to 5, and it is used
     * as the wheel's target index.
     */
    private int randomPos;
    private NewLuckyWheelView luckyWheelView;
    private ImageView img_circle_wheel_boarder, iv_image_center_logo;
    private FrameLayout frl_sector_complete_bg;
    private TextView tv_start_spin, tv_how_to_play_points,
            tv_header, tv_sub_text, tv_how_to_play;
    /**
     * Created when the fragment is constructed, so timer ticks are posted to that thread's looper
     * rather than run on the Timer thread.
     */
    private Handler mTimerHandler = new Handler();
    /**
     * Holds the one-second delay after the wheel lands.
     */
    private Handler handler;

    public NewSpinWinFragment() {
        // Required empty public constructor
    }

    /**
     * Implemented by the host activity and called once, with the win value, after the wheel lands.
     */
    public interface OnResultFragmentInteractionListener {
        void onFragmentInteraction(String data);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mcontext = context;
        try {
            // If the host does not implement the interface, mListener stays null and the post-spin
            // call throws inside its try block.
            if (context instanceof OnResultFragmentInteractionListener) {
                mListener = (OnResultFragmentInteractionListener) context;
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // Inflate the layout for this fragment
            mrootView = inflater.inflate(R.layout.frag_spin_win_new, container, false);
            if (this.getArguments() != null) {
                spinWindataValue = this.getArguments().getString("win_value");
                arr_otherCards_list = this.getArguments().getStringArrayList("other_cards");
            }
            // Views must be looked up first, because both the wheel setup and the content response
            // write to them.
            getAllView();
            updataFinalSpinCardUI();
            getSpinScreenContent();
        } catch (Exception e) {

        }
        return mrootView;
    }

    private void getAllView() {
        try {
            luckyWheelView = mrootView.findViewById(R.id.luckyWheelView);
            img_circle_wheel_boarder = mrootView.findViewById(R.id.img_circle_wheel_boarder);
            frl_sector_complete_bg = mrootView.findViewById(R.id.frl_sector_complete_bg);
            tv_start_spin = mrootView.findViewById(R.id.tv_start_spin);
            iv_image_center_logo = mrootView.findViewById(R.id.iv_image_center_logo);
            ImageView iv_close_spin = mrootView.findViewById(R.id.iv_close_spin);

            tv_how_to_play_points = mrootView.findViewById(R.id.tv_how_to_play_points);
            tv_header = mrootView.findViewById(R.id.tv_header);
            tv_sub_text = mrootView.findViewById(R.id.tv_sub_text);
            tv_how_to_play = mrootView.findViewById(R.id.tv_how_to_play);
            tv_start_spin.setOnClickListener(this);
            iv_close_spin.setOnClickListener(this);

        } catch (Exception e) {
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_close_spin) {
            try {
                requireActivity().finish();
            } catch (Exception e) {
            }
        } else if (id == R.id.tv_start_spin) {
            // The start button is dimmed and made unclickable so a second tap cannot start another
            // spin.
            handleOnClickOfStartButton();
            tv_start_spin.setAlpha(0.6f);
            tv_start_spin.setClickable(false);
        }
    }

    /**
     * this feature is to update the final spin card in ui
     */
    private void updataFinalSpinCardUI() {
        try {
            startTimer();
            Glide.with(mcontext)
                    .load(R.drawable.new_spin_center_logo)
                    .into(iv_image_center_logo);

            // nextInt(5) gives 0 to 4. For example, 2 puts the win value at index 2, shifts the
            // later values right, and makes randomPos 3.
            randomPos = new Random().nextInt(5);
            // Works on a new list so the list held in the arguments is not changed by the insert.
            arr_otherCards_list = new ArrayList<>(arr_otherCards_list);
            arr_otherCards_list.add(randomPos, spinWindataValue);
            randomPos = randomPos + 1;

            List<NewLuckyItem> arr_lukyitem = new ArrayList<>();
            // Slots 0 to 7 each get a fixed colour. A "$$" prefix gives the new_token icon, a
            // single "$" gives new_ruppes_symbol, and anything else gives no icon (0). replace
            // strips every "$", so "$$50" becomes "50" with the token icon. With fewer than eight
            // entries, get throws and the catch leaves the wheel without data.
            String strValue = arr_otherCards_list.get(0);
            if (strValue.startsWith("$$")) {
                arr_lukyitem.add(new NewLuckyItem(strValue.replace("$", ""), R.drawable.new_token, Color.parseColor("#0182D4")));
            } else if (strValue.startsWith("$")) {
                arr_lukyitem.add(new NewLuckyItem(strValue.replace("$", ""), R.drawable.new_ruppes_symbol, Color.parseColor("#0182D4")));
            } else {
                arr_lukyitem.add(new NewLuckyItem(strValue.replace("$", ""), 0, Color.parseColor("#0182D4")));
            }

            strValue = arr_otherCards_list.get(1);
            if (strValue.startsWith("$$")) {
                arr_lukyitem.add(new NewLuckyItem(strValue.replace("$", ""), R.drawable.new_token, Color.parseColor("#E31F1F")));
            } else if (strValue.startsWith("$")) {
                arr_lukyitem.add(new NewLuckyItem(strValue.replace("$", ""), R.drawable.new_ruppes_symbol, Color.parseColor("#E31F1F")));
            } else {
                arr_lukyitem.add(new NewLuckyItem(strValue.replace("$", ""), 0, Color.parseColor("#E31F1F")));
            }
            strValue = arr_otherCards_list.get(2);
            if (strValue.startsWith("$$")) {
                arr_lukyitem.add(new NewLuckyItem(strValue.replace("$", ""), R.drawable.new_token, Color.parseColor("#29C02E")));
            } else if (strValue.startsWith("$")) {
                arr_lukyitem.add(new NewLuckyItem(strValue.replace("$", ""), R.drawable.new_ruppes_symbol, Color.parseColor("#29C02E")));
            } else {
                arr_lukyitem.add(new NewLuckyItem(strValue.replace("$", ""), 0, Color.parseColor("#29C02E")));
            }

            strValue = arr_otherCards_list.get(3);
            if (strValue.startsWith("$$")) {
                arr_lukyitem.add(new NewLuckyItem(strValue.replace("$", ""), R.drawable.new_token, Color.parseColor("#BD124C")));
            } else if (strValue.startsWith("$")) {
                arr_lukyitem.add(new NewLuckyItem(strValue.replace("$", ""), R.drawable.new_ruppes_symbol, Color.parseColor("#BD124C")));
            } else {
                arr_lukyitem.add(new NewLuckyItem(strValue.replace("$", ""), 0, Color.parseColor("#BD124C")));
            }
            strValue = arr_otherCards_list.get(4);
            if (strValue.startsWith("$$")) {
                arr_lukyitem.add(new NewLuckyItem(strValue.replace("$", ""), R.drawable.new_token, Color.parseColor("#F12B75")));
            } else if (strValue.startsWith("$")) {
                arr_lukyitem.add(new NewLuckyItem(strValue.replace("$", ""), R.drawable.new_ruppes_symbol, Color.parseColor("#F12B75")));
            } else {
                arr_lukyitem.add(new NewLuckyItem(strValue.replace("$", ""), 0, Color.parseColor("#F12B75")));
            }
            strValue = arr_otherCards_list.get(5);
            if (strValue.startsWith("$$")) {
                arr_lukyitem.add(new NewLuckyItem(strValue.replace("$", ""), R.drawable.new_token, Color.parseColor("#FF413E")));
            } else if (strValue.startsWith("$")) {
                arr_lukyitem.add(new NewLuckyItem(strValue.replace("$", ""), R.drawable.new_ruppes_symbol, Color.parseColor("#FF413E")));
            } else {
                arr_lukyitem.add(new NewLuckyItem(strValue.replace("$", ""), 0, Color.parseColor("#FF413E")));
            }

            strValue = arr_otherCards_list.get(6);
            if (strValue.startsWith("$$")) {
                arr_lukyitem.add(new NewLuckyItem(strValue.replace("$", ""), R.drawable.new_token, Color.parseColor("#0050A0")));
            } else if (strValue.startsWith("$")) {
                arr_lukyitem.add(new NewLuckyItem(strValue.replace("$", ""), R.drawable.new_ruppes_symbol, Color.parseColor("#0050A0")));
            } else {
                arr_lukyitem.add(new NewLuckyItem(strValue.replace("$", ""), 0, Color.parseColor("#0050A0")));
            }

            strValue = arr_otherCards_list.get(7);
            if (strValue.startsWith("$$")) {
                arr_lukyitem.add(new NewLuckyItem(strValue.replace("$", ""), R.drawable.new_token, Color.parseColor("#E37C00")));
            } else if (strValue.startsWith("$")) {
                arr_lukyitem.add(new NewLuckyItem(strValue.replace("$", ""), R.drawable.new_ruppes_symbol, Color.parseColor("#E37C00")));
            } else {
                arr_lukyitem.add(new NewLuckyItem(strValue.replace("$", ""), 0, Color.parseColor("#E37C00")));
            }

            // All slot text is white, and setData receives the eight items in list order.
            luckyWheelView.setLuckyWheelTextColor(Color.parseColor("#FFFFFF"));
            luckyWheelView.setData(arr_lukyitem);
            luckyWheelView.setLuckyWheelCenterImage(getResources().getDrawable(R.drawable.profile_dumy_one));
        } catch (Exception e) {
        }
    }

    private void startTimer() {
        try {
            mTimer = new Timer();
            mTimerTask = new TimerTask() {
                public void run() {
                    mTimerHandler.post(() -> {
                        // Alternates border images: when lightOn is true it loads
                        // new_wheel_boarder_light and clears the flag, otherwise it loads
                        // new_wheel_boarder_no_light and sets it.
                        if (lightOn) {
                            lightOn = false;
                            Glide.with(mcontext)
                                    .load(R.drawable.new_wheel_boarder_light)
                                    .into(img_circle_wheel_boarder);
                        } else {
                            lightOn = true;
                            Glide.with(mcontext)
                                    .load(R.drawable.new_wheel_boarder_no_light)
                                    .into(img_circle_wheel_boarder);
                        }
                    });
                }
            };
            // The first tick runs immediately, then one runs every 300 ms until stopeLights
            // cancels the timer.
            mTimer.schedule(mTimerTask, 0, 300);
        } catch (Throwable e) {
        }
    }

    private void handleOnClickOfStartButton() {
        try {
            isAnimating = true;
            // The landing listener is registered before the spin starts, so the landing callback
            // is not missed.
            luckyWheelView.setLuckyRoundItemSelectedListener(index -> {
                frl_sector_complete_bg.clearAnimation();
                handler = new Handler();
                // After a 1000 ms pause the host is told, which makes the activity submit the
                // result. Then the blinking stops and the lit border stays.
                handler.postDelayed(() -> {
                    try {
                        mListener.onFragmentInteraction(spinWindataValue);
                        stopeLights();
                        Glide.with(mcontext)
                                .load(R.drawable.new_wheel_boarder_light)
                                .into(img_circle_wheel_boarder);
                    } catch (Exception e) {
                    }
                }, 1000);
            });
            luckyWheelView.setRound(75);
            // The target is randomPos, the win value's list index plus one.
            luckyWheelView.startLuckyWheelWithTargetIndex(randomPos);
        } catch (Exception e) {
            isAnimating = false;
        }
    }

    void stopeLights() {
        try {
            if (mTimer != null) {
                // cancel stops future runs and purge drops cancelled tasks from the queue. Setting
                // the fields to null lets the second call, from onDestroy after the spin callback,
                // skip this work.
                mTimer.cancel();
                mTimer.purge();
                mTimer = null;
            }
            if (mTimerTask != null) {
                mTimerTask.cancel();
                mTimerTask = null;
            }
        } catch (Exception e) {
        }
    }

    private void getSpinScreenContent() {
        try {
            // Without a network connection it shows a toast and the layout keeps its default
            // texts.
            if (!Utils.CheckNetwork()) {
                Utils.netStatusToastMsg(GalraNex.getInstance());
                return;
            }
            int screenCode = 46;
            // Requests the content for screen code 46 on the io scheduler and handles the response
            // on the main thread.
            Single<ScreenContentResponse> getScreenContentCall = Utils.apiService().getScreenContent(screenCode);
            Utils.getCompositeDisposable().add(getScreenContentCall
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        try {
                            if (response != null) {
                                if (response.status == 200) {
                                    if (response.mBody != null && !response.mBody.isEmpty()) {
                                        // HTML tags are stripped from each entry's text in place
                                        // before display.
                                        for (int i = 0; i < response.getBody().size(); i++) {
                                            response.getBody().get(i).setScreenText(
                                                    com.dalvatia.utils.Utils.removeHtmlTags(response.getBody().get(i).getScreenText())
                                            );
                                        }
                                        // The texts are applied only when there are exactly four
                                        // entries, in the order header, sub text, how-to-play and
                                        // points. Any other count leaves the layout's own texts.
                                        if (response.mBody.size() == 4) {
                                            tv_header.setText(response.mBody.get(0).getScreenText());
                                            tv_sub_text.setText(response.mBody.get(1).getScreenText());
                                            tv_how_to_play.setText(response.mBody.get(2).getScreenText());
                                            tv_how_to_play_points.setText(response.mBody.get(3).getScreenText());
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                        }
                    }, Throwable::printStackTrace));

        } catch (Exception e) {
        }
    }

    @Override
    public void onDetach() {
        try {
            super.onDetach();
            // Clearing the listener and context after detach means any later use of them throws
            // inside its surrounding try block.
            mListener = null;
            mcontext = null;
        } catch (Exception e) {
        }
    }

    @Override
    public void onDestroy() {
        try {
            // Stops the blinking, clears the animation, and removes the pending post-spin callback
            // and queued border updates, so nothing touches the views after destroy.
            stopeLights();
            if (frl_sector_complete_bg != null) {
                frl_sector_complete_bg.clearAnimation();
            }
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
                handler = null;
            }
            if (mTimerHandler != null) {
                mTimerHandler.removeCallbacksAndMessages(null);
                mTimerHandler = null;
            }
        } catch (Exception e) {
        }
        super.onDestroy();
    }
}
