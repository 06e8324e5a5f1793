package app.core;

import android.view.MotionEvent;
import android.view.View;

import com.galranex.galranex.fragments.FormTaskFragment;

/**
 * On every touch of its view, this loads the next page if the fragment reports that more can be
 * loaded.
 */
public final class FormTaskTouchListener implements View.OnTouchListener {
    private FormTaskFragment fragment;
    public FormTaskTouchListener(FormTaskFragment createdFragment) {
        fragment = createdFragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (FormTaskFragment.isCanLoadMore(fragment))
            FormTaskFragment.loadNextPage(fragment);
        // Returning false leaves the event unconsumed, so the view's own touch and scroll handling
        // still runs.
        return false;
    }
}
