package com.galranex.galranex.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view set in the Questrial font (assets/fonts/Questrial-Regular.ttf). If the font can't be loaded, the default
 * typeface stays.
 */
public class CustomFontQuestrialRegular extends AppCompatTextView {

    public CustomFontQuestrialRegular(Context context) {
        super(context);
        applyFont(context);
    }

    public CustomFontQuestrialRegular(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont(context);
    }

    private void applyFont(Context context) {
        Typeface typeface = FontCache.get("fonts/Questrial-Regular.ttf", context);
        if (typeface != null) {
            setTypeface(typeface);
        }
    }
}
