/*
 * When the ripple completes, this closes the given dialog if it is showing and reloads the form
 * task fragment with the "reload" argument.
 */
package app.core;

import android.app.Dialog;

import com.galranex.galranex.fragments.FormTaskFragment;
import com.galranex.galranex.utils.RippleView;

public final class FormTaskReloadListener implements RippleView.OnRippleCompleteListener {
    private FormTaskFragment fragment;
    private Dialog dialog;
    public FormTaskReloadListener(FormTaskFragment createdFragment, Dialog createdDialog) {
        fragment = createdFragment;
        dialog = createdDialog;
    }

    @Override
    public void onComplete(RippleView rippleView) {
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            FormTaskFragment.reload(fragment, "reload");
        } catch (Exception e) {

        }
    }
}
