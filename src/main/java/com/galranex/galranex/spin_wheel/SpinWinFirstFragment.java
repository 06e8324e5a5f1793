/*
 * Shows the spin wheel. The win value from the host is inserted at a random slot among the other
 * cards, and the first five entries become coloured wheel items. A tap on the start text or the
 * background spins the wheel towards the slot holding the win value. When the wheel reports the
 * selected item, a callback delayed by one second passes the win value to the host through
 * OnResultFragmentInteractionListener. isAnimating blocks further spin taps once a spin has
 * started, while the close icon finishes the host activity at any time.
 */
package com.galranex.galranex.spin_wheel;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.galranex.galranex.R;
import com.galranex.galranex.custom.luckywheel.LuckyItem;
import com.galranex.galranex.custom.luckywheel.LuckyWheelView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class SpinWinFirstFragment extends Fragment implements View.OnClickListener {
    /**
     * Set true when a spin starts and reset only if starting it throws, so normally a spin can be
     * triggered once per view.
     */
    public boolean isAnimating = false;
    /**
     * Set only when the host implements the listener. Otherwise it stays null, and the delayed
     * call after the spin throws and is ignored.
     */
    private OnResultFragmentInteractionListener mListener;
    private Context mcontext;
    private View mrootView;
    private LuckyWheelView luckyWheelView;
    private ImageView img_circle_wheel_boarder;
    private TextView tv_start_spin;
    private ImageView iv_image_center_logo;
    private ImageView iv_close_spin;
    private LinearLayout ll_spin_backgroung;
    private String spinWindataValue = "";
    /**
     * Slot of the win value in arr_otherCards_list, incremented by one before it is handed to the
     * wheel as the target index.
     */
    private int randomPos;
    private ArrayList<String> arr_otherCards_list = null;
    private FrameLayout frl_sector_complete_bg;
    private Handler handler;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mcontext = context;
        try {
            if (context instanceof OnResultFragmentInteractionListener) {
                mListener = (OnResultFragmentInteractionListener) context;
            }
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // Views are bound before updataFinalSpinCardUI because that method writes into the
            // wheel and image views.
            mrootView = inflater.inflate(R.layout.frag_first_spin_win, container, false);
            if (getArguments() != null) {
                spinWindataValue = getArguments().getString("win_value");
                arr_otherCards_list = getArguments().getStringArrayList("other_cards");
            }
            getAllView();
            updataFinalSpinCardUI();
        } catch (Throwable ignored) {
        }
        return mrootView;
    }

    @Override
    public void onDetach() {
        try {
            // Clearing the listener and context stops a later callback from reaching the old host;
            // a pending post then fails inside its own try.
            super.onDetach();
            mListener = null;
            mcontext = null;
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void onDestroy() {
        try {
            // Stops the sector highlight animation and drops the pending result callback so it
            // cannot fire after destroy.
            if (frl_sector_complete_bg != null) {
                frl_sector_complete_bg.clearAnimation();
            }
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
                handler = null;
            }
        } catch (Throwable ignored) {
        }
        super.onDestroy();
    }

    /*
     * Get required all views
     */
    private void getAllView() {
        try {
            luckyWheelView = mrootView.findViewById(R.id.luckyWheelView);
            img_circle_wheel_boarder = mrootView.findViewById(R.id.img_circle_wheel_boarder);
            frl_sector_complete_bg = mrootView.findViewById(R.id.frl_sector_complete_bg);
            ll_spin_backgroung = mrootView.findViewById(R.id.ll_spin_backgroung);
            tv_start_spin = mrootView.findViewById(R.id.tv_start_spin);
            iv_image_center_logo = mrootView.findViewById(R.id.iv_image_center_logo);
            iv_close_spin = mrootView.findViewById(R.id.iv_close_spin);
            tv_start_spin.setOnClickListener(this);
            ll_spin_backgroung.setOnClickListener(this);
            iv_close_spin.setOnClickListener(this);
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void onClick(View v) {
        // Close works even in the middle of a spin. The spin triggers are ignored while
        // isAnimating is set, and the start text is hidden and made unclickable after the first
        // tap.
        int id = v.getId();
        if (id == R.id.iv_close_spin) {
            try {
                getActivity().finish();
            } catch (Throwable ignored) {
            }
        } else if (!isAnimating && (id == R.id.ll_spin_backgroung ||
                id == R.id.tv_start_spin)) {
            handleOnClickOfStartButton();
            tv_start_spin.setClickable(false);
            tv_start_spin.setVisibility(View.INVISIBLE);
        }
    }


    private void updataFinalSpinCardUI() {
        try {
            Glide.with(mcontext).load(R.drawable.wheel_boarder).into(img_circle_wheel_boarder);
            Glide.with(mcontext).load(R.drawable.spin_center_logo).into(iv_image_center_logo);
            Random random = new Random();
            // nextInt(5) yields 0 to 4, so the win value can land in any of the five slots read
            // below; for example, 2 puts it third.
            randomPos = random.nextInt(5);
            // add winning spin card value data in list
            arr_otherCards_list = new ArrayList<>(arr_otherCards_list);
            // The insert works on a new list, so the list object received from the arguments is
            // unchanged. With the at least four other cards the host requires, there are now five
            // or more entries, and only indexes 0 to 4 are shown.
            arr_otherCards_list.add(randomPos, spinWindataValue);
            randomPos++;
            List<LuckyItem> luckyItemList = new ArrayList<>();
            String currentCard1 = arr_otherCards_list.get(0);
            // A leading $$ marks a token entry: every dollar sign is stripped for the label and
            // the token drawable is attached. For example, $$50 shows 50 with the token icon,
            // while other entries get no icon (0).
            if (currentCard1.startsWith("$$")) {
                luckyItemList.add(new LuckyItem(currentCard1.replace("$", ""), R.drawable.token, Color.parseColor("#CB02EF")));
            } else {
                luckyItemList.add(new LuckyItem(currentCard1, 0, Color.parseColor("#CB02EF")));
            }

            String currentCard2 = arr_otherCards_list.get(1);
            if (currentCard2.startsWith("$$")) {
                luckyItemList.add(new LuckyItem(currentCard2.replace("$", ""), R.drawable.token, Color.parseColor("#88FB4B")));
            } else {
                luckyItemList.add(new LuckyItem(currentCard2, 0, Color.parseColor("#88FB4B")));
            }

            String currentCard3 = arr_otherCards_list.get(2);
            if (currentCard3.startsWith("$$")) {
                luckyItemList.add(new LuckyItem(currentCard3.replace("$", ""), R.drawable.token, Color.parseColor("#FCA92D")));
            } else {
                luckyItemList.add(new LuckyItem(currentCard3, 0, Color.parseColor("#FCA92D")));
            }

            String currentCard4 = arr_otherCards_list.get(3);
            if (currentCard4.startsWith("$$")) {
                luckyItemList.add(new LuckyItem(currentCard4.replace("$", ""), R.drawable.token, Color.parseColor("#00C6F7")));
            } else {
                luckyItemList.add(new LuckyItem(currentCard4, 0, Color.parseColor("#00C6F7")));
            }

            String currentCard5 = arr_otherCards_list.get(4);
            if (currentCard5.startsWith("$$")) {
                luckyItemList.add(new LuckyItem(currentCard5.replace("$", ""), R.drawable.token, Color.parseColor("#FD3F40")));
            } else {
                luckyItemList.add(new LuckyItem(currentCard5, 0, Color.parseColor("#FD3F40")));
            }

            luckyWheelView.setLuckyWheelTextColor(Color.parseColor("#FFFFFF"));
            luckyWheelView.setData(luckyItemList);
            luckyWheelView.setLuckyWheelCenterImage(getResources().getDrawable(R.drawable.profile_dumy_one));
        } catch (Throwable ignored) {
        }
    }

    private void handleOnClickOfStartButton() {
        try {
            isAnimating = true;
            // The listener is registered before the spin starts. When the wheel stops, it clears
            // the sector highlight and, after 1000 ms, hands the host the win value rather than
            // the selected index.
            luckyWheelView.setLuckyRoundItemSelectedListener(index -> {
                frl_sector_complete_bg.clearAnimation();
                handler = new Handler();
                handler.postDelayed(() -> {
                    try {
                        mListener.onFragmentInteraction(spinWindataValue);
                    } catch (Exception ex) {
                    }
                }, 1000);
            });
            luckyWheelView.setRound(15);
            luckyWheelView.startLuckyWheelWithTargetIndex(randomPos);
        } catch (Throwable ignored) {
            // The lock is released only on failure, so a tap on the background can start another
            // attempt.
            isAnimating = false;
        }
    }

    /**
     * Implemented by the host activity to move from the wheel to the result screen; it receives
     * the win value string.
     */
    public interface OnResultFragmentInteractionListener {
        void onFragmentInteraction(String uri);
    }
}
