/*
 * Shows a one-off celebration screen. After a 400 ms delay, a confetti burst streams from the
 * centre of KonfettiView, and either the button or Back closes the screen. The delayed work is
 * posted on a Handler owned by the activity, and onDestroy cancels anything still pending, so the
 * burst does not start after the screen is gone.
 */
package com.galranex.galranex.activities;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.galranex.galranex.R;
import com.galranex.galranex.utils.Utils;

import nl.dionsegijn.konfetti.KonfettiView;
import nl.dionsegijn.konfetti.models.Shape;
import nl.dionsegijn.konfetti.models.Size;

public class NewUserSecApp extends AppCompatActivity {

    /**
     * A handler created along with the activity; onDestroy empties its queue and then sets it to
     * null.
     */
    private Handler handler=new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try{
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }catch (Throwable ex){}
        try {
            Utils.ChangeAppTheme(NewUserSecApp.this);
            setContentView(R.layout.activity_new_user_sec_card);
            edgeToEdge();
            initViews();
            onBack();
        }catch (Throwable ex){}
    }

    void edgeToEdge(){
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.root_view), (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(insets.left, insets.top, insets.right, insets.bottom);
            return windowInsets;
        });
    }

    private void initViews() {

        try{
            Button btn_get25now = (Button)findViewById(R.id.btn_get25now);
            btn_get25now.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Closing the screen is the only action here; no result is returned to the
                    // caller.
                    finish();

                }
            });
            final KonfettiView konfettiView=(KonfettiView) findViewById(R.id.viewKonfetti);
            // The view's size and position are read when the runnable runs, not when it is posted.
            // During onCreate the view has not been measured yet, so getWidth() would return 0.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Emits particles in all directions at speeds from 10 to 18, and each one
                    // lives for 1 s and fades out. It sends 1000 particles per second for 600 ms.
                    // The origin is the view's centre: for a view at x=0 with width 1080, x is
                    // 540.
                    konfettiView.build()
                            .addColors(Color.RED, Color.YELLOW, Color.GREEN, Color.MAGENTA, Color.BLUE)
                            .setDirection(0.0, 359.0)
                            .setSpeed(10f, 18f)
                            .setFadeOutEnabled(true)
                            .setTimeToLive(1000L)
                            .addShapes(Shape.RECT, Shape.CIRCLE)
                            .addSizes(new Size(5, 3f))
                            .setPosition(konfettiView.getX()+konfettiView.getWidth()/2f, konfettiView.getY()+konfettiView.getHeight()/2f)
                            .stream(1000, 600L);
                }
            },400l);
        }catch (Throwable ex){

        }

    }

    private void onBack(){
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                try{
                    finish();
                }catch (Throwable ex){}
            }
        };
        getOnBackPressedDispatcher().addCallback(this,callback);
    }

    @Override
    protected void onDestroy() {
        try{
            if(handler!=null){
                // Drops the pending confetti runnable. Setting the field to null makes the null
                // check above skip a second pass.
                handler.removeCallbacksAndMessages(null);
                handler=null;
            }
        }catch (Throwable ex){}
        super.onDestroy();
    }
}
