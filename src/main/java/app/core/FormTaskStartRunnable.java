/*
 * When run, starts a FormTaskPostTimer that updates this fragment's list when it finishes.
 */
package app.core;

import com.galranex.galranex.fragments.FormTaskFragment;

public final class FormTaskStartRunnable implements Runnable {

    /**
     * Package-private so FormTaskPostTimer can read the fragment through its owner.
     */
    final FormTaskFragment fragment;

    public FormTaskStartRunnable(FormTaskFragment currentFragment) {
        fragment = currentFragment;
    }

    @Override
    public void run() {
        (new FormTaskPostTimer(this)).start();
    }
}
