package app.core;

import com.galranex.galranex.fragments.FormTaskFragment;

/**
 * When run, posts the given FormTaskDelayRunnable to the handler from FormTaskFragment.getHandler
 * instead of calling it directly, so its timer starts when that handler runs it.
 */
public final class FormTaskPostRunnable implements Runnable {
    private FormTaskFragment fragment;
    private FormTaskDelayRunnable task;

    public FormTaskPostRunnable(FormTaskFragment createFragment, FormTaskDelayRunnable createdTask) {
        fragment = createFragment;
        task = createdTask;
    }

    @Override
    public void run() {
        FormTaskFragment.getHandler(fragment).post(task);
    }
}
