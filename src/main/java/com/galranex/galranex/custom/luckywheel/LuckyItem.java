package com.galranex.galranex.custom.luckywheel;

/**
 * One sector of the wheel: its label, an optional icon (drawable resource id, 0 for none) and the
 * sector's fill color.
 */
public class LuckyItem {
    public final String topText;
    public final int icon;
    public final int color;

    public LuckyItem(String topText, int icon, int color) {
        this.topText = topText;
        this.icon = icon;
        this.color = color;
    }
}
