/*
 * When run, this starts a new FormTaskDelayTimer, which calls FormTaskFragment.updateList on the
 * held fragment once the timer finishes.
 */
package app.core;

import com.galranex.galranex.fragments.FormTaskFragment;

public final class FormTaskDelayRunnable implements Runnable {
    /**
     * Package-private so FormTaskDelayTimer can read the fragment through its owner.
     */
    final FormTaskFragment fragment;
    public FormTaskDelayRunnable(FormTaskFragment currentFragment) {
        fragment = currentFragment;
    }

    @Override
    public void run() {
        (new FormTaskDelayTimer(this)).start();
    }
}
