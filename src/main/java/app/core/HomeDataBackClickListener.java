/*
 * Handles the home screen's data-back floating button. It closes its dialog, stores the preference
 * "DataBackFloating" as "true", shows a progress dialog, and loads a campaign URL through
 * Utils.WebViewClient on the fragment's activity.
 */
package app.core;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

import com.galranex.galranex.fragments.HomeFragment;
import com.galranex.galranex.utils.Dialogs;
import com.galranex.galranex.utils.Utils;

public final class HomeDataBackClickListener implements View.OnClickListener {
    private HomeFragment fragment;
    private Dialog dialog;

    HomeDataBackClickListener(HomeFragment createdFragment, Dialog createdDialog) {
        fragment = createdFragment;
        dialog = createdDialog;
    }

    public void onClick(View view) {
        // The dialog is dismissed before the try block, so it closes even if the steps below fail.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        try {
            SharedPreferences.Editor editor = HomeFragment.getPreferences(fragment).edit();
            editor.putString("DataBackFloating", "true");
            // commit() writes synchronously, so the flag is stored before the progress dialog and
            // URL load begin.
            editor.commit();
            Dialogs.ProgressDialogShow(HomeFragment.getActivity2(fragment));
            // The {uid} placeholder is passed on as written, because no substitution happens in
            // this method.
            String Apsalar_URL = "http://ad.apsalar.com/api/v1/ad?re=1&a=examplecorp&i=YOUR_APP_ID&ca=DataBack+Campaign&an=GalraNex&p=Android&pl=Free+3G+Floating+Button&uid={uid}&h=YOUR_APSALAR_HASH";
            Utils.WebViewClient(Apsalar_URL, HomeFragment.getActivity2(fragment));
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }
}
