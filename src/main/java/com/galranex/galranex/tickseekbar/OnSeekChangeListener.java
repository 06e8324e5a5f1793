package com.galranex.galranex.tickseekbar;

/**
 * Receives progress changes and the start and end of touch gestures from a TickSeekBar.
 */
public interface OnSeekChangeListener {

    /**
     * Notification that the progress level has changed, by the user or from code.
     *
     * @param seekParams the current state of the seek bar.
     */
    public void onSeeking(SeekParams seekParams);

    /**
     * Notification that the user has started a touch gesture. Clients may want to use this on
     * their own {@link android.view.View.OnTouchListener}
     *
     * @param seekBar The seek bar in which the touch gesture began
     */
    public void onStartTrackingTouch(TickSeekBar seekBar);

    /**
     * Notification that the user has finished a touch gesture. Clients may want to use this on
     * their own {@link android.view.View.OnTouchListener}
     *
     * @param seekBar The seek bar in which the touch gesture ended
     */
    public void onStopTrackingTouch(TickSeekBar seekBar);
}
