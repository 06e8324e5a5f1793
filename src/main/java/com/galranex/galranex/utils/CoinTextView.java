package com.galranex.galranex.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view for a coin balance (the updated balance on the spin result card).
 */
public class CoinTextView extends AppCompatTextView {

    public CoinTextView(Context context) {
        super(context);
    }

    public CoinTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
