package com.galranex.galranex.spinwheel.luckywheel;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.galranex.galranex.R;
import com.galranex.galranex.custom.luckywheel.PielView;

import java.util.List;

/**
 * The new spin wheel (new_lucky_wheel_layout): a NewPielView, the NewPielViewOverlay wedge and a
 * cursor. It takes the same wheel_* attributes as LuckyWheelView. When a spin stops, the overlay
 * blinks over the landing sector, then the listener gets the sector's index.
 */
public class NewLuckyWheelView extends RelativeLayout implements PielView.PieRotateListener {

    private NewPielView pieView;
    private NewPielViewOverlay pieViewOverlay;

    private LuckyRoundItemSelectedListener mLuckyRoundItemSelectedListener;

    public interface LuckyRoundItemSelectedListener {
        void LuckyRoundItemSelected(int index);
    }

    public NewLuckyWheelView(Context context) {
        super(context);
        init(context, null);
    }

    public NewLuckyWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        int backgroundColor = 0;
        int textColor = 0;
        Drawable cursorImage = null;
        Drawable centerImage = null;
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LuckyWheelView);
            backgroundColor = ta.getColor(R.styleable.LuckyWheelView_wheel_background_color, 0xFFCC0000);
            textColor = ta.getColor(R.styleable.LuckyWheelView_wheel_text_color, 0xFFFFFFFF);
            cursorImage = ta.getDrawable(R.styleable.LuckyWheelView_wheel_cursor_image);
            centerImage = ta.getDrawable(R.styleable.LuckyWheelView_wheel_center_image);
            ta.recycle();
        }

        FrameLayout wheelRootView = (FrameLayout) LayoutInflater.from(getContext()).inflate(R.layout.new_lucky_wheel_layout, this, false);
        pieView = wheelRootView.findViewById(R.id.pieView);
        pieViewOverlay = wheelRootView.findViewById(R.id.pieViewOverlay);
        ImageView ivCursorView = wheelRootView.findViewById(R.id.cursorView);

        pieView.setPieRotateListener(this);
        pieView.setPieBackgroundColor(backgroundColor);
        pieView.setPieCenterImage(centerImage);
        pieView.setPieTextColor(textColor);
        ivCursorView.setImageDrawable(cursorImage);

        addView(wheelRootView);
    }

    public void setLuckyWheelCenterImage(Drawable centerImage) {
        pieView.setPieCenterImage(centerImage);
    }

    public void setLuckyWheelTextColor(int textColor) {
        pieView.setPieTextColor(textColor);
    }

    public void setData(List<NewLuckyItem> data) {
        pieView.setData(data);
    }

    public void setRound(int round) {
        pieView.setRound();
    }

    public void startLuckyWheelWithTargetIndex(int index) {
        pieViewOverlay.setVisibility(INVISIBLE);
        pieView.rotateTo(index);
    }

    @Override
    public void rotateDone(final int index) {
        pieViewOverlay.setVisibility(VISIBLE);
        final AlphaAnimation alphaAnimation = new AlphaAnimation(0.2f, 1.0f);
        alphaAnimation.setDuration(200);
        alphaAnimation.setRepeatCount(5);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                try {
                    pieViewOverlay.clearAnimation();
                    pieViewOverlay.setVisibility(INVISIBLE);
                    if (mLuckyRoundItemSelectedListener != null) {
                        mLuckyRoundItemSelectedListener.LuckyRoundItemSelected(index);
                    }
                } catch (Throwable ignored) {
                }
            }
        });
        pieViewOverlay.startAnimation(alphaAnimation);
    }

    public void setLuckyRoundItemSelectedListener(LuckyRoundItemSelectedListener listener) {
        this.mLuckyRoundItemSelectedListener = listener;
    }
}
