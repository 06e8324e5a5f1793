/*
 * Draws a rounded, blurred shadow as this FrameLayout's own background bitmap, and pads its
 * children inward so the shadow has room around them. The constructors read the corner radius,
 * shadow radius, x/y offset and shadow color from XML attributes, then set padding from them. The
 * bitmap is rebuilt in onSizeChanged, or in onLayout after invalidateShadow has set the force
 * flag, and whichever runs first clears that flag. Exceptions in these steps are passed to
 * Utils.exceptionMessage instead of being thrown.
 */
package com.galranex.galranex.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.galranex.galranex.R;

public class ShadowLayout extends FrameLayout {

    /**
     * Defaults to true, so every nonzero size change rebuilds the bitmap; when false, a resize
     * rebuilds only if there is no background yet or a forced rebuild is pending.
     */
    private boolean mInvalidateShadowOnSizeChanged = true;

    /**
     * Set by invalidateShadow and cleared by whichever of onSizeChanged or onLayout rebuilds
     * first, so one request causes exactly one rebuild.
     */
    private boolean mForceInvalidateShadow = false;

    private int mShadowColor;

    private float mShadowRadius;

    private float mCornerRadius;

    /**
     * Shadow offset in pixels; only its absolute value counts toward padding and the inset of the
     * shadow rectangle.
     */
    private float mDx;

    private float mDy;


    public ShadowLayout(Context context) {
        super(context);
        initView(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs);

    }

    @Override
    protected int getSuggestedMinimumWidth() {
        // Returning 0 keeps the shadow bitmap, whose intrinsic size is the last view size, from
        // acting as a minimum size that would stop the view from shrinking.
        return 0;
    }

    @Override
    protected int getSuggestedMinimumHeight() {
        return 0;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        /**
         * When the size of the view changes, we update the background bitmap to fit the new shape size
         */
        if(w > 0 && h > 0) {
            try {
                if (getBackground() == null || mInvalidateShadowOnSizeChanged || mForceInvalidateShadow) {
                    mForceInvalidateShadow = false;
                    setBackgroundCompat(w, h);
                }
            }catch (Exception e){
                Utils.exceptionMessage(e);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        try {
            if (mForceInvalidateShadow) {
                mForceInvalidateShadow = false;
                // Width and height come from the layout bounds, since onSizeChanged may not run
                // when the size stays the same.
                setBackgroundCompat(right - left, bottom - top);
            }
        }catch (Exception e){
            Utils.exceptionMessage(e);
        }
    }

    /**
     * Sets whether the shadow bitmap is rebuilt whenever the size of this view changes.
     */

    public void setInvalidateShadowOnSizeChanged(boolean invalidateShadowOnSizeChanged) {
        mInvalidateShadowOnSizeChanged = invalidateShadowOnSizeChanged;
    }

    /**
     * Forces the shadow bitmap to be rebuilt on the next layout pass.
     */

    public void invalidateShadow() {
        try {
            mForceInvalidateShadow = true;
            // requestLayout leads to onLayout, which sees the flag and rebuilds even if the size
            // has not changed.
            requestLayout();
            invalidate();
        }catch(Exception e){
            Utils.exceptionMessage(e);
        }
    }

    private void initView(Context context, AttributeSet attrs) {
      try {
          initAttributes(context, attrs);
          // Example: shadowRadius 10 and dx -4 give 14 pixels of padding on both the left and the
          // right; the int cast drops any fraction.
          int xPadding = (int) (mShadowRadius + Math.abs(mDx));
          int yPadding = (int) (mShadowRadius + Math.abs(mDy));
          // If initAttributes returned early, every field is still 0 and the padding is 0.
          setPadding(xPadding, yPadding, xPadding, yPadding);

      }catch(Exception e){
          Utils.exceptionMessage(e);
      }
    }

    @SuppressLint("NewApi")
    private void setBackgroundCompat(int w, int h) {
       try {
           // The fill is transparent, so the bitmap holds only the blurred shadow, and the
           // children cover the middle.
           Bitmap bitmap = createShadowBitmap(w, h, mCornerRadius, mShadowRadius, mDx, mDy, mShadowColor, Color.TRANSPARENT);
           BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);
           int currentapiVersion = Build.VERSION.SDK_INT;
           // API levels up to JELLY_BEAN use the older setBackgroundDrawable; the NewApi
           // suppression covers setBackground on the other branch.
           if (currentapiVersion <= Build.VERSION_CODES.JELLY_BEAN) {
               setBackgroundDrawable(drawable);
           } else {
               setBackground(drawable);
           }
       }catch(Exception e){
           Utils.exceptionMessage(e);
       }
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray a = getTypedArray(context, attrs, R.styleable.ShadowLayout);
        if(a==null)
            return;

        try {
            // getDimension converts dimension attributes to pixels; each default comes from a
            // dimen resource.
            mCornerRadius = a.getDimension(R.styleable.ShadowLayout_sl_cornerRadius, getResources().getDimension(R.dimen.default_corner_radius));
            mShadowRadius = a.getDimension(R.styleable.ShadowLayout_sl_shadowRadius, getResources().getDimension(R.dimen.default_shadow_radius));
            mDx = a.getDimension(R.styleable.ShadowLayout_sl_dx, 0);
            mDy = a.getDimension(R.styleable.ShadowLayout_sl_dy, 0);
            mShadowColor = a.getColor(R.styleable.ShadowLayout_sl_shadowColor, -2005568139);
        } finally {
            // Recycling in finally returns the TypedArray even if a lookup throws.
            a.recycle();
        }
    }

    private TypedArray getTypedArray(Context context, AttributeSet attributeSet, int[] attr) {
        // Passing 0 for both the default style attribute and the default style resource means only
        // the XML attributes and the theme are consulted.
        return context.obtainStyledAttributes(attributeSet, attr, 0, 0);
    }

    private Bitmap createShadowBitmap(int shadowWidth, int shadowHeight, float cornerRadius, float shadowRadius,
                                      float dx, float dy, int shadowColor, int fillColor){
        Bitmap output=null;
        try {
            output = Bitmap.createBitmap(shadowWidth, shadowHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(output);

            // The shadow rectangle is first inset by shadowRadius on every side, leaving room for
            // the blur.
            RectF shadowRect = new RectF(shadowRadius, shadowRadius, shadowWidth - shadowRadius, shadowHeight - shadowRadius);

            // Either sign of dy shrinks the rectangle by |dy| at both top and bottom. Example:
            // height 100, radius 10, dy 4 gives top 14 and bottom 86.
            if (dy > 0) {
                shadowRect.top += dy;
                shadowRect.bottom -= dy;
            } else if (dy < 0) {
                shadowRect.top += Math.abs(dy);
                shadowRect.bottom -= Math.abs(dy);
            }

            if (dx > 0) {
                shadowRect.left += dx;
                shadowRect.right -= dx;
            } else if (dx < 0) {
                shadowRect.left += Math.abs(dx);
                shadowRect.right -= Math.abs(dx);

            }

            Paint shadowPaint = new Paint();
            shadowPaint.setAntiAlias(true);
            shadowPaint.setColor(fillColor);
            shadowPaint.setStyle(Paint.Style.FILL);
            // The shadow layer is skipped in the layout editor preview, so there the bitmap shows
            // only the transparent fill.
            if (!isInEditMode()) {
                // setShadowLayer blurs by shadowRadius and shifts the shadow by dx and dy inside
                // the space that the insets above leave.
                shadowPaint.setShadowLayer(shadowRadius, dx, dy, shadowColor);
            }

            canvas.drawRoundRect(shadowRect, cornerRadius, cornerRadius, shadowPaint);

        }catch(Exception e){
            Utils.exceptionMessage(e);
        }
        // Returns null if createBitmap itself threw; the drawable is then built around no bitmap.
        return output;
    }
}
