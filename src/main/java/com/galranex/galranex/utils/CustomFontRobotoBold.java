package com.galranex.galranex.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view set in bold Roboto (assets/fonts/Roboto-Bold.ttf); without that asset, the default
 * typeface in bold.
 */
public class CustomFontRobotoBold extends AppCompatTextView {

    public CustomFontRobotoBold(Context context) {
        super(context);
        applyFont(context);
    }

    public CustomFontRobotoBold(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont(context);
    }

    private void applyFont(Context context) {
        Typeface typeface = FontCache.get("fonts/Roboto-Bold.ttf", context);
        if (typeface != null) {
            setTypeface(typeface);
        } else {
            setTypeface(getTypeface(), Typeface.BOLD);
        }
    }
}
