package app.core;

import android.os.CountDownTimer;

import com.galranex.galranex.fragments.FormTaskFragment;

/**
 * A 20 ms countdown with 10 ms ticks, owned by a FormTaskStartRunnable. When it finishes, it
 * refreshes that runnable's fragment list. The ticks are ignored.
 */
final class FormTaskPostTimer extends CountDownTimer {

    private FormTaskStartRunnable owner;

    FormTaskPostTimer(FormTaskStartRunnable parent) {
        // 20 ms total and a 10 ms interval, so updateList runs about 20 ms after start().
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
