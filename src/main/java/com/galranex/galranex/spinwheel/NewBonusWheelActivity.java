/*
 * Hosts the spin-wheel screen. onCreate reads the win value, the other wheel values and optional
 * prize details from the launching intent, then either shows NewSpinWinFragment or closes at once.
 * When the fragment reports that the spin has landed, submitSpinWheel sends grid_id to the API. On
 * status 200 it opens a winner sheet that carries the three prize strings. The prize fields and
 * grid_id are written only in onCreate and read later by submitSpinWheel, so the submit step
 * relies on onCreate having completed first.
 */
package com.galranex.galranex.spinwheel;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentTransaction;

import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.new_user_module.lucky_winner.NewUserLucyWinnerSheetFragment;
import com.galranex.galranex.utils.Utils;
import com.dalvatia.data.model.SubmitSpinWheelRequest;
import com.dalvatia.data.model.SubmitSpinWheelResponse;

import dagger.hilt.android.AndroidEntryPoint;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Objects;

/**
 * The class extends the Hilt-generated base Hilt_NewBonusWheelActivity, which this annotation
 * requires; injection goes through NewBonusWheelActivity_GeneratedInjector.
 */
@AndroidEntryPoint
public class NewBonusWheelActivity extends Hilt_NewBonusWheelActivity implements NewSpinWinFragment.OnResultFragmentInteractionListener {
    /**
     * These prize strings are copied from the intent and passed unchanged to the winner sheet;
     * each stays "" when its extra is absent.
     */
    private String winning_type = "",
             winning_amount = "", winning_coins = "";
 /**
  * This is sent as gridId in the submit request and stays 0 when the intent has no "grid_id"
  * extra.
  */
 private int grid_id;
  private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // The orientation request is wrapped so that an exception here cannot stop the layout
            // from loading below.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); //force portrait
        } catch (Exception e) {
        }
        try {
            setContentView(R.layout.activity_bonus_wheel_new);
            edgeToEdge();
            if (this.getIntent() != null) {
                ArrayList<String> arr_otherCards_list = null;
                String spinWindataValue = "";
                arr_otherCards_list = this.getIntent().getStringArrayListExtra("other_cards");
                // This throws when the intent carries no extras; the outer catch absorbs it, so
                // the rest of onCreate is skipped, including the back handler.
                Bundle extras = Objects.requireNonNull(getIntent().getExtras());
                spinWindataValue = extras.getString("win_value");
                // Each optional extra is read only when present, so the field keeps its default
                // ("" or 0) otherwise.
                if (this.getIntent().hasExtra("winning_type")) {
                    winning_type = this.getIntent().getExtras().getString("winning_type");
                }
                if (this.getIntent().hasExtra("winning_amount")) {
                    winning_amount = this.getIntent().getExtras().getString("winning_amount");
                }
                if (this.getIntent().hasExtra("winning_coins")) {
                    winning_coins = this.getIntent().getExtras().getString("winning_coins");
                }
                if (this.getIntent().hasExtra("grid_id")) {
                    grid_id = this.getIntent().getExtras().getInt("grid_id");
                }
                // The fragment is shown only for a non-empty win value and more than three other
                // cards. Otherwise the activity finishes. The fragment reads eight slots, which
                // means the win value plus seven others.
                if (spinWindataValue != null && !TextUtils.isEmpty(spinWindataValue) && arr_otherCards_list != null && arr_otherCards_list.size() > 3) {
                    FragmentTransaction fTransaction = getSupportFragmentManager().beginTransaction();
                    NewSpinWinFragment fragment;
                    fragment = new NewSpinWinFragment();
                    Bundle arg = new Bundle();
                    arg.putString("win_value", spinWindataValue);
                    arg.putStringArrayList("other_cards", arr_otherCards_list);
                    fragment.setArguments(arg);
                    fTransaction.replace(R.id.frml_spin_win_container, fragment);
                    // commitAllowingStateLoss lets the replace go through even after state has
                    // been saved, but the change is then not restored with that state.
                    fTransaction.commitAllowingStateLoss();
                } else {
                    finish();
                }
            } else {
                finish();
            }
// Registered last, so it is not reached if any step above throws.
onBack();
        } catch (Exception e) {

        }
    }

    void edgeToEdge() {
        View rootView = findViewById(R.id.root_view);
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        // Because decor fitting is turned off, the root view is padded by the system-bar insets to
        // keep content off the status and navigation bars. The insets are returned unconsumed so
        // child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(rootView, (appliedToView, insets) -> {
            Insets systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());

            appliedToView.setPadding(systemBarsInsets.left, systemBarsInsets.top, systemBarsInsets.right, systemBarsInsets.bottom);
            return insets;
        });
    }




    /**
     * Back always just finishes the activity. Passing this to addCallback ties the callback to the
     * activity's lifecycle.
     */
    private void onBack() {
        OnBackPressedCallback callback = new OnBackPressedCallback(true /* enabled by default */) {
            @Override
            public void handleOnBackPressed() {
                finish();
            }
        };
        getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Override
    public void onFragmentInteraction(String data) {
        // The data argument is ignored; the request uses grid_id taken from the intent.
        submitSpinWheel();
    }

    @Override
    public void onDestroy() {
        try {
            if (handler != null) {
                handler.removeCallbacksAndMessages("");
                handler = null;
            }

        } catch (Exception e) {
        }
        super.onDestroy();
    }


    private void submitSpinWheel() {
        try {
            // Without a network connection it shows a toast and returns; nothing is sent and no
            // sheet appears.
            if (!Utils.CheckNetwork()) {
                Utils.netStatusToastMsg(GalraNex.getInstance());
                return;
            }
            // On 2G it only shows a warning, and the request is still sent.
            if (Utils.is2G()) {
                Utils.NetToastMsg(GalraNex.getInstance());
            }
            SubmitSpinWheelRequest submitSpinWheelRequest = new SubmitSpinWheelRequest();
            submitSpinWheelRequest.gridId = grid_id;

            Single<SubmitSpinWheelResponse> submitSpinWheelCall = Utils.apiService().submitSpinWheel(submitSpinWheelRequest);
            // The call runs on the io scheduler and its result arrives on the main thread, where
            // the fragment manager may be used. The disposable goes into the composite returned by
            // Utils.getCompositeDisposable().
            Utils.getCompositeDisposable().add(submitSpinWheelCall
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        try {
                            if (response != null) {
                                // Only status 200 opens the sheet. Other statuses do nothing, and
                                // errors are only printed by the error consumer.
                                if (response.status == 200) {
                                    NewUserLucyWinnerSheetFragment reedemSheetFragment = new NewUserLucyWinnerSheetFragment();
                                    // A freshly created sheet is not yet added, so this check
                                    // passes and the sheet is shown with the winning type, amount
                                    // and coins.
                                    if (!reedemSheetFragment.isAdded()) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("winning_type", winning_type);
                                        bundle.putString("winning_amount", winning_amount);
                                        bundle.putString("winning_coins", winning_coins);
                                        reedemSheetFragment.setArguments(bundle);
                                        reedemSheetFragment.show(getSupportFragmentManager(), reedemSheetFragment.getTag());
                                    }
                                }
                            }
                        } catch (Exception e) {
                        }
                    }, Throwable::printStackTrace));
        } catch (Exception e) {
        }
    }
}
