/*
 * Shows a celebration screen for an earned amount. It spins a header coin once, counts a number up
 * from zero to the "amount" extra, and briefly shows a raw coin animation. The cancel icon and the
 * main button both close it. The "_payout_type" extra chooses which of two labels is visible.
 * onCreate reads the amount before calling initViews, because the count-up needs it.
 */
package com.galranex.galranex.activities;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.bumptech.glide.Glide;
import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.utils.CountAnimationTextView;
import com.galranex.galranex.utils.Utils;

public class CoinsEarnedCard extends AppCompatActivity {

    /**
     * Target value of the count-up animation; 0 when the extra is absent.
     */
    private int amount=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try
        {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        catch (Throwable ex)
        {
        }
        try
        {
            Utils.ChangeAppTheme(this);
            setContentView(R.layout.activity_coins_earned_card);
            edgeToEdge();
            // Must be set before initViews, which starts counting toward this value.
            amount = getIntent().getIntExtra("amount",0);
             initViews();

        }
        catch (Throwable ex)
        {
        }
    }

    void edgeToEdge() {
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.root_view), (v, insets) -> {
            Insets systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBarsInsets.left, systemBarsInsets.top, systemBarsInsets.right, systemBarsInsets.bottom);
            return insets;
        });
    }

    private void initViews()
    {
        try
        {
            ImageView header_coin = findViewById(R.id.header_coin);
            ImageView iv_cancel = (ImageView) findViewById(R.id.iv_cancel);
            TextView tv_coins = (TextView) findViewById(R.id.tv_coins);
            TextView tv_rs = (TextView) findViewById(R.id.tv_rs);
            String pType = getIntent().getStringExtra("_payout_type");
            // Matching ignores case, so "coins" or "Coins" shows the tv_coins label. Any other
            // value shows tv_rs instead.
            if(pType.equalsIgnoreCase("COINS"))
            {
                tv_coins.setVisibility(View.VISIBLE);
                tv_rs.setVisibility(View.GONE);
            }
            else
            {
                tv_coins.setVisibility(View.GONE);
                tv_rs.setVisibility(View.VISIBLE);
            }
            iv_cancel.setOnClickListener(v-> finish());
            Button btn_get25now = findViewById(R.id.btn_get25now);
            try
            {
                // Rotates 358 degrees about the view's centre over 1500 ms with an
                // accelerate-decelerate curve. It plays once because the repeat count is zero.
                RotateAnimation rotate = new RotateAnimation(0, 358, Animation.RELATIVE_TO_SELF,
                        0.5f, Animation.RELATIVE_TO_SELF,
                        0.5f);
                header_coin.setDrawingCacheEnabled(true);
                // The hardware layer is used only while the spin runs and is dropped again in
                // onAnimationEnd.
                header_coin.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                rotate.setDuration(1500);
                rotate.setRepeatCount(0);
                rotate.setRepeatMode(Animation.INFINITE);
                // Fill-after holds the final angle until the end listener clears the animation.
                rotate.setFillAfter(true);
                rotate.setInterpolator(new AccelerateDecelerateInterpolator());
                header_coin.startAnimation(rotate);
                rotate.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Clearing the animation and resetting the layer type releases the
                        // hardware layer once the spin is over.
                        header_coin.clearAnimation();
                        header_coin.setLayerType(View.LAYER_TYPE_NONE, null);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }
            catch (Throwable ex)
            {

            }
            CountAnimationTextView countAnimationTextView = findViewById(R.id.count_animation_textView);
            // Counts from 0 to amount over the same 1500 ms as the coin spin, so both finish
            // together.
            countAnimationTextView.setAnimationDuration(1500).countAnimation(0, amount);
            ImageView ivCoin = (ImageView) findViewById(R.id.iv_coin);
            // Glide is given the application context, so the load follows the application
            // lifecycle rather than this activity's.
            Glide.with(GalraNex.getInstance().getApplicationContext()).load(R.raw.erned_cois).into(ivCoin);
            // The raw animation is hidden after one second. INVISIBLE keeps its space, so the
            // layout does not shift.
            new Handler().postDelayed(()->ivCoin.setVisibility(View.INVISIBLE),1000);
            btn_get25now.setOnClickListener(v->finish());

        }
        catch (Throwable ex)
        {

        }
    }
}
