package com.galranex.galranex.tickseekbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Horizontal seek bar with a tick mark on every whole step from 0 to max. The task screens use it
 * to show how many of their steps are done (they set max and progress and swallow touches). The
 * track is grey, the part up to the progress and the ticks it has passed take the theme's accent
 * color, and a round thumb marks the progress.
 */
public class TickSeekBar extends View {

    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private float mMax = 100;
    private float mProgress;

    public TickSeekBar(Context context) {
        this(context, null);
    }

    public TickSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mTrackPaint.setColor(Color.parseColor("#D7D7D7"));
        mTrackPaint.setStrokeWidth(2 * density);
        mTrackPaint.setStrokeCap(Paint.Cap.ROUND);
        TypedArray ta = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        mProgressPaint.setColor(ta.getColor(0, Color.parseColor("#FF4081")));
        ta.recycle();
        mProgressPaint.setStrokeWidth(2 * density);
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setMax(float max) {
        mMax = Math.max(0, max);
        mProgress = Math.min(mProgress, mMax);
        invalidate();
    }

    public void setProgress(float progress) {
        mProgress = Math.max(0, Math.min(progress, mMax));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (16 * getResources().getDisplayMetrics().density) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        float thumbRadius = 6 * density;
        float tickRadius = 3 * density;
        float left = getPaddingLeft() + thumbRadius;
        float right = getWidth() - getPaddingRight() - thumbRadius;
        if (right <= left) {
            return;
        }
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float fraction = mMax > 0 ? mProgress / mMax : 0;
        float progressX = left + (right - left) * fraction;

        canvas.drawLine(left, cy, right, cy, mTrackPaint);
        canvas.drawLine(left, cy, progressX, cy, mProgressPaint);

        // One tick per whole step; the first and last sit at the ends of the track.
        int steps = (int) mMax;
        if (steps > 0) {
            for (int i = 0; i <= steps; i++) {
                float x = left + (right - left) * i / steps;
                canvas.drawCircle(x, cy, tickRadius, i <= mProgress ? mProgressPaint : mTrackPaint);
            }
        }
        canvas.drawCircle(progressX, cy, thumbRadius, mProgressPaint);
    }
}
