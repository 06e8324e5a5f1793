package app.core;

import com.galranex.galranex.activities.TabMainTaskDetailsActivity;
import com.galranex.galranex.utils.RippleView;
import com.galranex.galranex.utils.Utils;

public final class RateAppListener implements RippleView.OnRippleCompleteListener {

    private TabMainTaskDetailsActivity activity = null;

    public RateAppListener(TabMainTaskDetailsActivity tabMainTaskDetailsActivity) {
        this.activity = tabMainTaskDetailsActivity;
    }

    @Override
    public final void onComplete(RippleView rippleView) {
        // Status 1 is sent before anything else, so it is reported even if closing the dialog or
        // opening the page fails.
        TabMainTaskDetailsActivity.sendFeedbackStatus(1);
        if (TabMainTaskDetailsActivity.newRatingDialog != null && TabMainTaskDetailsActivity.newRatingDialog.isShowing()) {
            TabMainTaskDetailsActivity.newRatingDialog.dismiss();
        }
        // A failure opening the store page is only logged; the rating dialog is already closed by
        // then.
        try {
            String url = "https://play.google.com/store/apps/details?id=com.galranex.galranex";
            Utils.WebViewClient(url, this.activity);
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }
}
