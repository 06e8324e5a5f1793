/*
 * On a click in the task details screen, replaces each ~LINK~ in the bonus content with the
 * space-padded referral source. It then either starts an ImageShareTask with the image link and
 * that text, or shares the text to the WhatsApp package and shows a toast.
 */
package app.core;

import android.view.View;

import com.galranex.galranex.activities.TabMainTaskDetailsActivity;
import com.galranex.galranex.utils.Singleton;
import com.galranex.galranex.utils.Utils;

// Shares the bonus content as an image or via WhatsApp
public final class TaskDetailsShareListener implements View.OnClickListener {
    private TabMainTaskDetailsActivity activity;
    public TaskDetailsShareListener(TabMainTaskDetailsActivity currentActivity) {
        activity = currentActivity;
    }

    @Override
    public void onClick(View v) {
        String shareText = Singleton.BONUS_SCREEN_CONTENT.replaceAll("~LINK~", " " + Singleton.ReferalSource + " ");
        // IMAGE_SHARING is compared ignoring case, so "y" also selects image sharing. The toast
        // appears only on the text path.
        if (Singleton.IMAGE_SHARING.equalsIgnoreCase("Y")) {
            new ImageShareTask(activity).execute(Singleton.IMAGE_LINK, shareText);
        } else {
            Utils.share(activity, "com.whatsapp", shareText, "whatsapp");
            Utils.showCustomToast(activity);
        }

    }
}
