package com.galranex.galranex.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager of the wallet tabs whose swiping can be switched off with setPagingEnabled; the pages
 * can still be changed with setCurrentItem (e.g. from the TabLayout).
 */
public class WalletCustomViewPager extends ViewPager {

    private boolean pagingEnabled = true;

    public WalletCustomViewPager(Context context) {
        super(context);
    }

    public WalletCustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPagingEnabled(boolean enabled) {
        this.pagingEnabled = enabled;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return pagingEnabled && super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return pagingEnabled && super.onInterceptTouchEvent(event);
    }
}
