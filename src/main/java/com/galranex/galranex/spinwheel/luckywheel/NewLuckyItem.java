package com.galranex.galranex.spinwheel.luckywheel;

import com.galranex.galranex.custom.luckywheel.LuckyItem;

/**
 * One sector of the new wheel (label, icon resource id or 0, fill color); same as LuckyItem.
 */
public class NewLuckyItem extends LuckyItem {

    public NewLuckyItem(String topText, int icon, int color) {
        super(topText, icon, color);
    }
}
