package com.galranex.galranex.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view set in the Noto Sans font (assets/fonts/NotoSans-Regular.ttf). If the font can't be
 * loaded, the default typeface stays.
 */
public class CustomFontNoto extends AppCompatTextView {

    public CustomFontNoto(Context context) {
        super(context);
        applyFont(context);
    }

    public CustomFontNoto(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont(context);
    }

    private void applyFont(Context context) {
        Typeface typeface = FontCache.get("fonts/NotoSans-Regular.ttf", context);
        if (typeface != null) {
            setTypeface(typeface);
        }
    }
}
