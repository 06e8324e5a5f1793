/*
 * Compound view for a prize wheel. It inflates lucky_wheel_layout, wires up the PielView wheel, a
 * PielViewOverlay highlight and a cursor image, and forwards data and styling to the wheel. A spin
 * starts with startLuckyWheelWithTargetIndex, which hides the overlay and asks the wheel to rotate
 * to an index. Because this view registers itself as the wheel's rotate listener, the wheel
 * reports back through rotateDone, which flashes the overlay and only then hands the index to the
 * LuckyRoundItemSelectedListener.
 */
package com.galranex.galranex.custom.luckywheel;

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

import java.util.List;

public class LuckyWheelView extends RelativeLayout implements PielView.PieRotateListener {

    private int mBackgroundColor;
    private Drawable mCenterImage;
    private Drawable mCursorImage;
    private int mTextColor;
    private PielView pieView;
    private PielViewOverlay pieViewOverlay;
    private ImageView ivCursorView;


    private LuckyRoundItemSelectedListener mLuckyRoundItemSelectedListener;


    public LuckyWheelView(Context context) {
        super(context);
        init(context, null);
    }

    public LuckyWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * Style attributes are read only when attrs is given. With the one-argument constructor the
     * colours stay 0 and the images stay null, and those values are still pushed to the wheel and
     * cursor.
     */
    private void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LuckyWheelView);
            mBackgroundColor = ta.getColor(R.styleable.LuckyWheelView_wheel_background_color, 0xFFCC0000);
            mTextColor = ta.getColor(R.styleable.LuckyWheelView_wheel_text_color, 0xFFFFFFFF);
            mCursorImage = ta.getDrawable(R.styleable.LuckyWheelView_wheel_cursor_image);
            mCenterImage = ta.getDrawable(R.styleable.LuckyWheelView_wheel_center_image);
            ta.recycle();
        }

        // Inflating with attachToRoot false returns the FrameLayout itself rather than this view,
        // so the cast holds; the layout is then added explicitly below.
        FrameLayout wheelRootView = (FrameLayout) LayoutInflater.from(getContext()).inflate(R.layout.lucky_wheel_layout, this, false);
        pieView = wheelRootView.findViewById(R.id.pieView);
        pieViewOverlay = wheelRootView.findViewById(R.id.pieViewOverlay);
        ivCursorView = wheelRootView.findViewById(R.id.cursorView);

        pieView.setPieRotateListener(this);
        pieView.setPieBackgroundColor(mBackgroundColor);
        pieView.setPieCenterImage(mCenterImage);
        pieView.setPieTextColor(mTextColor);
        ivCursorView.setImageDrawable(mCursorImage);

        addView(wheelRootView);
    }

    /**
     * This and setLuckyWheelTextColor change the wheel directly and leave mCenterImage and
     * mTextColor at their attribute values.
     */
    public void setLuckyWheelCenterImage(Drawable mCenterImage) {
        pieView.setPieCenterImage(mCenterImage);
    }

    public void setLuckyWheelTextColor(int mTextColor) {
        pieView.setPieTextColor(mTextColor);
    }

    public void setData(List<LuckyItem> data) {
        pieView.setData(data);
    }

    public void setRound(int mRound) {
        pieView.setRound();
    }

    public void startLuckyWheelWithTargetIndex(int index) {
        // The overlay stays hidden during the spin, and rotateDone shows it again.
        pieViewOverlay.setVisibility(INVISIBLE);
        pieView.rotateTo(index);
    }

    @Override
    public void rotateDone(final int index) {

        pieViewOverlay.setVisibility(VISIBLE);
        // Six 200 ms passes (one run plus five reversed repeats) fade between 0.2 and full
        // opacity, so the selection is reported about 1200 ms after the wheel stops.
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.2f, 1.0f);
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
                // Hides and clears the overlay before notifying. Any exception from cleanup or the
                // listener is swallowed, and with no listener set the index is dropped.
                try {
                    pieViewOverlay.clearAnimation();
                    pieViewOverlay.setVisibility(INVISIBLE);

                    alphaAnimation.cancel();

                    if (mLuckyRoundItemSelectedListener != null) {
                        mLuckyRoundItemSelectedListener.LuckyRoundItemSelected(index);
                    }
                } catch (Throwable ignored) {
                }

            }
        });

        pieViewOverlay.startAnimation(alphaAnimation);


    }

    public interface LuckyRoundItemSelectedListener {
        void LuckyRoundItemSelected(int index);
    }

    public void setLuckyRoundItemSelectedListener(LuckyRoundItemSelectedListener luckyRoundItemSelectedListener) {
        this.mLuckyRoundItemSelectedListener = luckyRoundItemSelectedListener;
    }
}
