/*
 * Click handler for the floating offer button. It closes its dialog, records in preferences that
 * the button was used, shows a progress dialog and opens a tracking URL through
 * Utils.WebViewClient.
 */
package app.core;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

import com.galranex.galranex.fragments.HomeFragment;
import com.galranex.galranex.utils.Dialogs;
import com.galranex.galranex.utils.Utils;

public final class DataBackClickListener implements View.OnClickListener {
    private HomeFragment fragment;
    private Dialog dialog;

    DataBackClickListener(HomeFragment fragment,Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }


    @Override
    public final void onClick(View v) {
        // This runs before the try, so the dialog closes even if the later steps fail.
        if(dialog!=null && dialog.isShowing()){
            dialog.dismiss();
        }
        try {
            SharedPreferences.Editor e = HomeFragment.getPreferences(fragment).edit();
            // The flag is stored as the string "true", so readers must use getString, not
            // getBoolean.
            e.putString("DataBackFloating","true");
            // commit writes synchronously, so the flag is saved before the progress dialog and URL
            // steps start.
            e.commit();
            Dialogs.ProgressDialogShow(HomeFragment.getActivity2(fragment));
            Utils.WebViewClient("http://ad.apsalar.com/api/v1/ad?re=1&a=sampleaccount&i=free.mobile.internet.data.recharge&ca=DataBack+Campaign&an=GalraNex&p=Android&pl=Free+3G+Floating+Button&uid={uid}&h=YOUR_APSALAR_HASH",HomeFragment.getActivity2(fragment));

        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }
}
