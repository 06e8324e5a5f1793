package com.galranex.galranex.spinwheel.luckywheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Translucent wedge drawn over the sector that sits straight down, where the wheel stops. The new
 * wheel has eight sectors, so the wedge spans 45°. It ignores touches.
 */
public class NewPielViewOverlay extends View {

    private static final float SWEEP = 45f;

    private final RectF mRange = new RectF();
    private final Paint mArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public NewPielViewOverlay(Context context) {
        super(context);
    }

    public NewPielViewOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int size = Math.min(getWidth(), getHeight());
        mRange.set(0, 0, size, size);
        mArcPaint.setColor(Color.parseColor("#55000000"));
        canvas.drawArc(mRange, 90f - SWEEP / 2f, SWEEP, true, mArcPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = Math.min(getMeasuredWidth(), getMeasuredHeight());
        setMeasuredDimension(width, width);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
