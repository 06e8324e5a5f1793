/*
 * Waits three minutes, then builds, styles and shows a cancelable dialog on the verification
 * activity and wires its OK button to dismiss it. The dialog is stored on the activity with
 * setDialog and read back with getDialog at each later step, so VerificationDialogDismissListener
 * acts on the same instance. Any exception during setup goes to Utils.exceptionMessage instead of
 * propagating.
 */
package app.core;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.CountDownTimer;
import android.view.Window;
import android.view.WindowManager;

import com.galranex.galranex.activities.VerificationActivity;
import com.galranex.galranex.R;
import com.galranex.galranex.utils.RippleView;
import com.galranex.galranex.utils.Utils;

final class DialogTimer extends CountDownTimer {
	
	final DialogTimerStarter owner;
	
	DialogTimer(DialogTimerStarter owner) {
		// The total is 180000 ms with a 10 ms interval; onTick is empty, so only the three-minute
		// delay before onFinish matters.
		super(180000, 10);
		this.owner = owner;
	}

		@Override
		public final void onTick(long millisUntilFinished) {
			
		}

		@Override
		public final void onFinish() 
		{
			try
			{
				VerificationActivity.setDialog(this.owner.activity, new Dialog(this.owner.activity));
				VerificationActivity.getDialog(this.owner.activity).requestWindowFeature(Window.FEATURE_NO_TITLE);
				VerificationActivity.getDialog(this.owner.activity).setContentView(R.layout.dialog_xiaomo);
				VerificationActivity.getDialog(this.owner.activity).getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
				// setStatusBarColor and the system-bar flags need API 21 (Lollipop), so older
				// devices keep the default status bar.
				if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
				{
				 	Window window = VerificationActivity.getDialog(this.owner.activity).getWindow();
	                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
	                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
	                window.setStatusBarColor(-13070788); 
				}
				VerificationActivity.getDialog(this.owner.activity).setCancelable(true);
				// Showing is skipped while the activity is finishing, since showing a dialog on a
				// window being torn down can throw.
				if (VerificationActivity.getDialog(this.owner.activity) != null && !VerificationActivity.getDialog(this.owner.activity).isShowing() && !this.owner.activity.isFinishing())
				{
					VerificationActivity.getDialog(this.owner.activity).show();
				}
				// The OK listener is attached whether or not the dialog was shown above.
				RippleView rvBtCancel = (RippleView) VerificationActivity.getDialog(owner.activity).findViewById(R.id.ok_text);
				rvBtCancel.setOnRippleCompleteListener(new VerificationDialogDismissListener(this));
				
			}catch(Exception exc)
			{
				Utils.exceptionMessage(exc);
			}
		}
	}
