package app.core;

import android.os.CountDownTimer;

import com.galranex.galranex.fragments.FormTaskFragment;

/**
 * A 20 ms countdown with 10 ms ticks that refreshes the owner's fragment list on finish. The ticks
 * do nothing.
 */
final class FormTaskDelayTimer extends CountDownTimer {
    private FormTaskDelayRunnable owner;


    FormTaskDelayTimer(FormTaskDelayRunnable parent) {
        // 20 ms total and a 10 ms interval, so the list update lands about 20 ms after start().
        super(20, 10);
        owner = parent;
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {
        FormTaskFragment.updateList(owner.fragment);
    }
}
