/*
 * Draws a translucent pie wedge as a square overlay that does not take touches. onMeasure squares
 * the view to its smaller side and sets mRadius. onDraw then rebuilds the paint and bounds from it
 * and fills the wedge.
 */
package com.galranex.galranex.custom.luckywheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class PielViewOverlay extends View {

    private RectF mRange = new RectF();
    private int mRadius;

    private Paint mArcPaint;
    private int mPadding;

    public PielViewOverlay(Context context) {
        super(context);
    }

    public PielViewOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void init() {
        mArcPaint = new Paint();
        mArcPaint.setAntiAlias(true);
        mArcPaint.setDither(true);
        mRange = new RectF(
                mPadding,
                mPadding,
                mPadding + mRadius,
                mPadding + mRadius);
    }

    @Override
    protected void onDraw(Canvas canvas) {

        super.onDraw(canvas);
        init();
        mArcPaint.setColor(Color.parseColor("#55000000"));
        // Android measures angles clockwise from 3 o'clock, so start 55 with sweep 70 spans 55° to
        // 125°. That is a wedge centred straight down at 90°, and useCenter true closes it to the
        // centre.
        canvas.drawArc(mRange, 55, 70, true, mArcPaint);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // For a 300 by 400 measure, width is 300. mPadding is never assigned and stays 0, so
        // mRadius is 300 and init's bounds run from 0,0 to 300,300.
        int width = Math.min(getMeasuredWidth(), getMeasuredHeight());

        mRadius = width - 2 * mPadding;

        setMeasuredDimension(width, width);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Returning false lets touches fall through to the views beneath.
        return false;
    }
}
