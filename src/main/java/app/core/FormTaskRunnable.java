/*
 * When run, posts its FormTaskStartRunnable to the fragment's handler. That runnable then starts a
 * FormTaskPostTimer, which updates the list after 20 ms.
 */
package app.core;

import com.galranex.galranex.fragments.FormTaskFragment;

public final class FormTaskRunnable implements Runnable {
    private FormTaskFragment fragment;
    private FormTaskStartRunnable owner;

    public FormTaskRunnable(FormTaskFragment createdFragment, FormTaskStartRunnable parent) {
        fragment = createdFragment;
        owner = parent;
    }

    @Override
    public void run() {
        FormTaskFragment.getHandler(fragment).post(owner);
    }
}
