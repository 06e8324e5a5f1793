package com.galranex.galranex.custom.luckywheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * The wheel itself: one colored sector per LuckyItem with its icon and label, the center image on
 * top. Sector 1 (the first item) starts straight down, under PielViewOverlay's wedge; rotateTo
 * spins the wheel until the requested sector is there again, then tells the listener.
 */
public class PielView extends View {

    /** Full turns made by a spin after setRound, before the wheel settles on its target. */
    private static final int ROUNDS = 5;
    private static final long SPIN_DURATION = 4000;
    /** Canvas angle of the marker: 90° is straight down. */
    private static final float MARKER_ANGLE = 90f;

    private final RectF mRange = new RectF();
    private final Paint mArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private List<? extends LuckyItem> mLuckyItemList = new ArrayList<>();
    private final List<Drawable> mIcons = new ArrayList<>();
    private int mBackgroundColor;
    private Drawable mCenterImage;
    private int mRoundOfNumber;
    private boolean isRunning;

    private PieRotateListener mPieRotateListener;

    public interface PieRotateListener {
        void rotateDone(int index);
    }

    public PielView(Context context) {
        super(context);
    }

    public PielView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    {
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setFakeBoldText(true);
    }

    public void setPieRotateListener(PieRotateListener listener) {
        this.mPieRotateListener = listener;
    }

    public void setPieBackgroundColor(int color) {
        mBackgroundColor = color;
        invalidate();
    }

    public void setPieCenterImage(Drawable drawable) {
        mCenterImage = drawable;
        invalidate();
    }

    public void setPieTextColor(int color) {
        mTextPaint.setColor(color);
        invalidate();
    }

    public void setData(List<? extends LuckyItem> luckyItemList) {
        mLuckyItemList = luckyItemList;
        mIcons.clear();
        for (LuckyItem item : luckyItemList) {
            mIcons.add(item.icon != 0 ? ContextCompat.getDrawable(getContext(), item.icon) : null);
        }
        invalidate();
    }

    public void setRound() {
        mRoundOfNumber = ROUNDS;
    }

    /**
     * Spins to the sector at the 1-based position index (1 = first item). Ignored while a spin
     * runs or when there is no such sector.
     */
    public void rotateTo(final int index) {
        int count = mLuckyItemList.size();
        if (isRunning || index < 1 || index > count) {
            return;
        }
        isRunning = true;
        float sweep = 360f / count;
        float current = getRotation() % 360f;
        setRotation(current);
        float wanted = (360f - (index - 1) * sweep) % 360f;
        float delta = (wanted - current + 360f) % 360f;
        animate().rotation(current + mRoundOfNumber * 360f + delta)
                .setDuration(SPIN_DURATION)
                .setInterpolator(new DecelerateInterpolator())
                .withEndAction(() -> {
                    isRunning = false;
                    if (mPieRotateListener != null) {
                        mPieRotateListener.rotateDone(index);
                    }
                })
                .start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = Math.min(getMeasuredWidth(), getMeasuredHeight());
        setMeasuredDimension(width, width);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        if (size <= 0) {
            return;
        }
        float radius = size / 2f;
        float cx = getPaddingLeft() + radius;
        float cy = getPaddingTop() + radius;
        mRange.set(cx - radius, cy - radius, cx + radius, cy + radius);

        mBackgroundPaint.setColor(mBackgroundColor);
        canvas.drawCircle(cx, cy, radius, mBackgroundPaint);

        int count = mLuckyItemList.size();
        if (count > 0) {
            float sweep = 360f / count;
            float start = MARKER_ANGLE - sweep / 2f;
            mTextPaint.setTextSize(radius / 7f);
            int iconSize = (int) (radius / 4f);
            for (int i = 0; i < count; i++) {
                LuckyItem item = mLuckyItemList.get(i);
                float angle = start + i * sweep;
                mArcPaint.setColor(item.color);
                canvas.drawArc(mRange, angle, sweep, true, mArcPaint);

                // The label runs across the sector near the rim; the icon sits below it, nearer the center.
                canvas.save();
                canvas.rotate(angle + sweep / 2f, cx, cy);
                if (item.topText != null) {
                    float textX = cx + radius * 0.78f;
                    canvas.save();
                    canvas.rotate(90f, textX, cy);
                    canvas.drawText(item.topText, textX, cy - (mTextPaint.descent() + mTextPaint.ascent()) / 2f, mTextPaint);
                    canvas.restore();
                }
                Drawable icon = i < mIcons.size() ? mIcons.get(i) : null;
                if (icon != null) {
                    int iconX = (int) (cx + radius * 0.52f);
                    icon.setBounds(iconX - iconSize / 2, (int) cy - iconSize / 2, iconX + iconSize / 2, (int) cy + iconSize / 2);
                    icon.draw(canvas);
                }
                canvas.restore();
            }
        }

        if (mCenterImage != null) {
            int half = (int) (radius / 4f);
            mCenterImage.setBounds((int) cx - half, (int) cy - half, (int) cx + half, (int) cy + half);
            mCenterImage.draw(canvas);
        }
    }
}
