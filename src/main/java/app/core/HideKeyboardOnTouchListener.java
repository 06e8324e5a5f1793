/*
 * Hides the soft keyboard whenever the attached view is touched, using the window token of the
 * activity's mobile-number field, and returns false so the touch still reaches the view's normal
 * handling.
 */
package app.core;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.galranex.galranex.activities.ProceedActivity;
import com.galranex.galranex.utils.Utils;

public final class HideKeyboardOnTouchListener implements View.OnTouchListener {

    private ProceedActivity activity;

    public HideKeyboardOnTouchListener(ProceedActivity a) {
        activity = a;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        try {
            InputMethodManager mgr = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            mgr.hideSoftInputFromWindow(ProceedActivity.getMobileNoEdit(activity).getWindowToken(), InputMethodManager.RESULT_UNCHANGED_SHOWN);
        } catch (Exception e) {
            // Any failure, such as a missing field view, is reported through
            // Utils.exceptionMessage instead of escaping the touch callback.
            Utils.exceptionMessage(e);
        }
        return false;
    }
}
