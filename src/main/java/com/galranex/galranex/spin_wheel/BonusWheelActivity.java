/*
 * Hosts the bonus spin. It reads the win value, the other wheel entries and the daily-task reward
 * fields from the launching intent, and shows SpinWinFirstFragment in frml_spin_win_container.
 * When that fragment reports the finished spin through onFragmentInteraction,
 * SpinWinResultFragment replaces it. The task fields are public so the result fragment can read
 * them back from its host when it reports the reward.
 */
package com.galranex.galranex.spin_wheel;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.galranex.galranex.R;

import java.util.ArrayList;
import java.util.Objects;

public class BonusWheelActivity extends AppCompatActivity implements SpinWinFirstFragment.OnResultFragmentInteractionListener {
    public String launch_day;
    private Handler handler;

    int cardId;

    /**
     * These are filled from the intent in onCreate and read by
     * SpinWinResultFragment.callRewardApi, where isDailyTask decides whether the others are
     * reported at all.
     */
    public int _taskId;
    public int _payout;
    public String _payout_type;
    public boolean isDailyTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Locking the orientation is best effort, and a failure here must not stop the layout from
        // loading.
        try {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Throwable ignored) {
        }
        try {
            setContentView(R.layout.activity_bonus_wheel);

            edgeToEdge();
            if (getIntent() != null) {
                // If the extras bundle is missing, this throws and the outer catch swallows it,
                // which skips the fragment setup and the back handler.
                cardId = Objects.requireNonNull(getIntent().getExtras()).getInt("card_id", 0);
                ArrayList<String> alStrings = getIntent().getStringArrayListExtra("other_cards");
                String win_value = getIntent().getExtras().getString("win_value");
                isDailyTask = getIntent().getBooleanExtra("isDailyTask", false);
                _taskId = getIntent().getIntExtra("_taskId", 0);
                _payout = getIntent().getIntExtra("_payout", 0);
                _payout_type = getIntent().getStringExtra("_payout_type");
                launch_day = getIntent().getStringExtra("launch_day");

                // The wheel needs the win value plus at least four other entries. For example,
                // three other cards or an empty win value finishes the activity without adding any
                // fragment.
                if (!TextUtils.isEmpty(win_value) && alStrings != null && alStrings.size() > 3) {
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    SpinWinFirstFragment spinwinfirstFragment = new SpinWinFirstFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("win_value", win_value);
                    bundle.putStringArrayList("other_cards", alStrings);
                    spinwinfirstFragment.setArguments(bundle);
                    fragmentTransaction.replace(R.id.frml_spin_win_container, spinwinfirstFragment);
                    // commitAllowingStateLoss lets the transaction run even after state was saved,
                    // at the cost of it not being restored.
                    fragmentTransaction.commitAllowingStateLoss();
                } else finish();
            } else finish();
            // This is reached only when nothing above threw.
            onBack();
        } catch (Throwable ignored) {
        }
    }

    void edgeToEdge() {
        // Draws behind the system bars, then pads root_view by the current bar insets so content
        // stays clear of them. The insets are returned unconsumed so children still receive them.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.root_view), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
    }

    private void onBack() {
        // The callback is enabled from the start and bound to this activity's lifecycle, so back
        // finishes the activity.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finish();
            }
        };
        getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Override
    public void onFragmentInteraction(String WinningSpinCardData) {
        try {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            SpinWinResultFragment spinResultfragment = new SpinWinResultFragment();
            Bundle bundleData = new Bundle();
            bundleData.putString("spinwindataResponse", WinningSpinCardData);
            spinResultfragment.setArguments(bundleData);
            fragmentTransaction.setCustomAnimations(R.anim.flip_in_left, R.anim.flip_in_right);
            fragmentTransaction.replace(R.id.frml_spin_win_container, spinResultfragment);
            fragmentTransaction.commitAllowingStateLoss();
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void onDestroy() {
        try {
            if (handler != null) {
                handler.removeCallbacksAndMessages("");
                handler = null;
            }
        } catch (Throwable ignored) {
        }
        super.onDestroy();
    }
}
