/*
 * Public mutable snapshot of a seek bar's state; only this package can create one, bound to its
 * bar.
 */
package com.galranex.galranex.tickseekbar;

public class SeekParams {
    public int progress;
    public float progressFloat;
    public boolean fromUser;
    public int thumbPosition;
    public String tickText;
    public TickSeekBar seekBar;

    SeekParams(TickSeekBar seekBar) {
        this.seekBar = seekBar;
    }
}
