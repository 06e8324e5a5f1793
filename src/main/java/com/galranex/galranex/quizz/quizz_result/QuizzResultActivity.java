/*
 * Result screen that reads a bundle extra named "quizz" holding a coin count, a prefix string and
 * a JSON list of answered questions. onCreate locks portrait orientation and lays the content edge
 * to edge. It then fills the coin text and the list, and schedules a staggered reveal of the
 * sections. The reveal steps run on a shared Handler whose pending posts are removed in onDestroy.
 * The home button finishes the activity with a custom transition.
 */
package com.galranex.galranex.quizz.quizz_result;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.reflect.TypeToken;
import com.galranex.galranex.R;
import com.galranex.galranex.databinding.ActivityQuizzResultBinding;
import com.dalvatia.data.model.quizz.QuizResponse;
import com.dalvatia.utils.Utils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class QuizzResultActivity extends Hilt_QuizzResultActivity {
    ActivityQuizzResultBinding binding;
    /**
     * Created during construction on the main thread, so the posted reveal steps run on the UI
     * thread.
     */
    private Handler handler = new Handler();
    private int coins = 0;
    private ArrayList<QuizResponse.QuizQuestionsItem> result;
    private String prefixUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            binding = DataBindingUtil.setContentView(QuizzResultActivity.this, R.layout.activity_quizz_result);
            try {
                QuizzResultActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } catch (Throwable e) {

            }
            edgeToEdge();
            setData();
            onMainVisiblity();
            binding.btnHome.setOnClickListener(v -> {
                finish();
                overridePendingTransition(R.anim.enter, R.anim.exit);
            });
        } catch (Throwable ignore) {

        }
    }

    void edgeToEdge() {
        // With the decor no longer fitting system windows, the listener pads the root view by the
        // system bar sizes so content is not drawn under the status or navigation bar. It returns
        // the insets unconsumed so child views still receive them.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        ViewCompat.setOnApplyWindowInsetsListener(
                findViewById(R.id.root_view),
                (v, innerInsets) -> {
                    Insets insets = innerInsets.getInsets(WindowInsetsCompat.Type.systemBars());
                    v.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                    return innerInsets;
                });
    }

    private void setData() {
        try {
            Bundle b = getIntent().getBundleExtra("quizz");
            if (b != null) {
                coins = b.getInt("coins", 0);
                // Missing keys fall back to 0 coins and an empty prefix.
                prefixUrl = b.getString("prefix_url", "");

                Type listType = new TypeToken<List<QuizResponse.QuizQuestionsItem>>() {
                }.getType();
                // The list must arrive as a JSON string, since it is cast to String before
                // parsing; without the bundle, result stays null.
                Object obj = b.get("quizz_list");
                result = Utils.getGsonParser().fromJson((String) obj, listType);
            }

            // The coin count is inserted as text into the five_coins format string.
            binding.tvCoins.setText(String.valueOf(getString(R.string.five_coins, String.valueOf(coins))));

            binding.rvResult.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            // The prefix is passed on to the adapter together with the parsed list.
            binding.rvResult.setAdapter(new QuizzAdapter(this, result, prefixUrl));
        } catch (Throwable ignore) {

        }
    }

    @Override
    protected void onDestroy() {
        try {
            if (handler != null) {
                // A null token removes every pending callback and message, so no reveal step
                // touches the views after destruction.
                handler.removeCallbacksAndMessages(null);
                handler = null;
            }
        } catch (Throwable ignore) {

        }
        super.onDestroy();
    }

    /**
     * Guards onMainVisiblity so the reveal is scheduled only once per instance.
     */
    private boolean isAlreadyCallaed;

    protected void onMainVisiblity() {
        try {
            if (!isAlreadyCallaed) {
                isAlreadyCallaed = true;
                // The sections appear 300 ms apart, at 300, 600, 900, 1200 and 1500 ms. Converting
                // milliseconds to milliseconds leaves each value unchanged.
                handler.postDelayed(() -> binding.clMain.setVisibility(View.VISIBLE), TimeUnit.MILLISECONDS.toMillis(300));
                handler.postDelayed(() -> binding.ttttttt.setVisibility(View.VISIBLE), TimeUnit.MILLISECONDS.toMillis(600));

                handler.postDelayed(() -> binding.llCount.setVisibility(View.VISIBLE), TimeUnit.MILLISECONDS.toMillis(900));

                handler.postDelayed(() -> binding.rvResult.setVisibility(View.VISIBLE), TimeUnit.MILLISECONDS.toMillis(1200));
                handler.postDelayed(() -> binding.btnHome.setVisibility(View.VISIBLE), TimeUnit.MILLISECONDS.toMillis(1500));
            }
        } catch (Throwable ignore) {

        }
    }
}
