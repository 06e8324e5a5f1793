package app.core;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.galranex.galranex.activities.TabMainTaskDetailsActivity;
import com.galranex.galranex.utils.CustomEditText;
import com.galranex.galranex.utils.RippleView;
import com.galranex.galranex.utils.TrackingAPI;
import com.galranex.galranex.utils.Utils;

final class FeedbackSubmitListener implements RippleView.OnRippleCompleteListener {

    private CustomEditText feedbackInput;
    private FeedbackPrompt host;

    FeedbackSubmitListener(FeedbackPrompt feedbackPrompt, CustomEditText customEditText) {
        this.host = feedbackPrompt;
        this.feedbackInput = customEditText;
    }
    @Override
    public final void onComplete(RippleView rippleView) {
        try {
            // The input method service comes from the host's context, and hiding uses the field's
            // window token.
            InputMethodManager mInputMethodManager = (InputMethodManager) this.host.context.getSystemService(Context.INPUT_METHOD_SERVICE);
            mInputMethodManager.hideSoftInputFromWindow(this.feedbackInput.getWindowToken(), 0);


            // Only an exactly empty string counts as missing, so whitespace-only text is still
            // sent.
            if (!this.feedbackInput.getText().toString().equals("")) {
                // The rating dialog is a static field on the activity, so it is checked for null
                // and for being visible before it is dismissed.
                if (TabMainTaskDetailsActivity.ratingFeedbackDialog != null && TabMainTaskDetailsActivity.ratingFeedbackDialog.isShowing()) {
                    TabMainTaskDetailsActivity.ratingFeedbackDialog.dismiss();
                }
                TrackingAPI.SendFeedBack(this.feedbackInput.getText().toString());
            } else {
                Utils.toast(this.host.context, "Whoops! Please write a feedback before continuing.");
            }
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }
}
