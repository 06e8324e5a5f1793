/*
 * Confirms leaving the app. Yes and the back gesture return RESULT_OK to the caller, and No
 * returns RESULT_CANCELED. showDefaltAd picks one of four promo banners in rotation, and num
 * selects both its drawable and the link opened on tap. The banner zooms in 250 ms after setup.
 */
package com.galranex.galranex.activities;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.galranex.galranex.R;
import com.galranex.galranex.net.TbkConstants;
import com.galranex.galranex.utils.SessionManager;
import com.galranex.galranex.utils.Utils;

public class ExitApp extends AppCompatActivity {
    public static int PICK_INTENT=150;
    private LinearLayout inAppAds;
    /**
     * Indexed by num - 1, so num must be between 1 and 4.
     */
    private final int[] inAppAd=new int[]{R.drawable.pro_b_qq,
            R.drawable.pro_b_ppp,
            R.drawable.pro_b_qq,
            R.drawable.pro_b_ppp};
    private int num;
    private Handler handler=new Handler();
    private SessionManager sessionManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }catch (Throwable ignored){}

        try {
            Utils.ChangeAppTheme(this);
            setContentView(R.layout.activity_exit_card);
            edgeToEdge();

            // num must be set before initViews, because the banner drawable and click target
            // depend on it.
            num=showDefaltAd();
            initViews();
            onBack();
        }catch (Throwable ignored){}
    }

    void edgeToEdge() {
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.root_view), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
    }

    private void initViews(){
        try {
            TextView yesView=findViewById(R.id.tv_yes);
            TextView noView=findViewById(R.id.tv_no);
            inAppAds=findViewById(R.id.inAppAds);

            yesView.setOnClickListener(v->{
                Intent returnIntent = new Intent();
                setResult(RESULT_OK, returnIntent);
                finish();
            });
            noView.setOnClickListener(v->{
                Intent returnIntent = new Intent();
                setResult(RESULT_CANCELED, returnIntent);
                finish();
            });
            inAppAds.setOnClickListener(v->{
                if(num==1) {
                    Utils.openCustomTabUrl(TbkConstants.QURKEA_WEB_URL, TbkConstants.QUREKA_AD_CLICK);
                }else if(num==2) {
                    Utils.openWebUrl(TbkConstants.PREDGURU_WEB_URL, TbkConstants.PREDGURU_AD_CLICK);
                }else if(num==3) {
                    Utils.openCustomTabUrl(TbkConstants.QURKEA_WEB_URL, TbkConstants.QUREKA_AD_CLICK);
                }else if(num==4) {
                    Utils.openWebUrl(TbkConstants.PREDGURU_WEB_URL, TbkConstants.PREDGURU_AD_CLICK);
                }
            });
            // If num is 0 or lower, this index throws. The catch skips the rest, so the delayed
            // reveal is never posted.
            Utils.setDrawableToLinearLayout(inAppAds, inAppAd[num-1]);
            // After 250 ms the banner is made visible and zoomed in over 600 ms. The null check
            // covers a reveal that runs after teardown.
            handler.postDelayed(() -> {
                if(inAppAds!=null){
                    inAppAds.setVisibility(View.VISIBLE);
                    YoYo.with(Techniques.ZoomIn)
                            .duration(600)
                            .playOn(inAppAds);
                }
            }, 250);
        }catch (Throwable ignored){}
    }

    /**
     * Cycles the stored counter 1, 2, 3, 4, 1 and returns the value read before advancing. Values
     * above 4 clamp to 4, so stored 7 returns 4 and stores 1. A failure returns 1.
     */
    private int showDefaltAd() {
        try{
            if(sessionManager==null){
                sessionManager=new SessionManager(this);
            }

            int number= sessionManager.getExit();
            if(number>4){
                number=4;
            }

            if(number==4){
                sessionManager.setExit(1);
            } else {
                sessionManager.setExit(number + 1);
            }
            return number;
        }catch (Throwable ignored){
            return 1;
        }
    }

    private void onBack(){
        // Back is treated the same as Yes and finishes with RESULT_OK.
        OnBackPressedCallback callback=new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                try{
                    Intent returnIntent = new Intent();
                    setResult(RESULT_OK,returnIntent);
                    finish();
                }catch (Throwable ignored){}
            }
        };
        getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Override
    protected void onDestroy() {
        try {
            if(handler!=null) {
                // Drops the pending banner reveal so it cannot run after the activity is
                // destroyed.
                handler.removeCallbacksAndMessages(null);
                handler=null;
            }
        }catch (Throwable ignored){}
        super.onDestroy();
    }
}
