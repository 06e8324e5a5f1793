package com.galranex.galranex.spinwheel.luckywheel;

import android.content.Context;
import android.util.AttributeSet;

import com.galranex.galranex.custom.luckywheel.PielView;

/**
 * The sectors of the new wheel (new_lucky_wheel_layout); draws and spins like PielView.
 */
public class NewPielView extends PielView {

    public NewPielView(Context context) {
        super(context);
    }

    public NewPielView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
