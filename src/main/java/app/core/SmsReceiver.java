package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.galranex.galranex.activities.VerificationActivity;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.utils.Singleton;
import com.galranex.galranex.utils.Utils;

import org.json.JSONObject;

public final class SmsReceiver extends BroadcastReceiver {

	private  VerificationActivity activity;
	
	public SmsReceiver(VerificationActivity activity) {
		super();
		this.activity=activity;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		// get_msg must be non-null. The replace below runs outside the try and would throw.
		String getMsg = intent.getStringExtra("get_msg");		
		
		// Concatenating with "" turns a missing extra into the text "null" instead of null.
		VerificationActivity.setSmsProtocol(activity, ""+intent.getStringExtra("protocol"));
		VerificationActivity.setSmsServiceCenter(activity, ""+intent.getStringExtra("serviceCenterAddress"));
		VerificationActivity.setSmsReplyPathPresent(activity, ""+intent.getStringExtra("replyPathPresent"));
		VerificationActivity.setStoredValue(activity, ""+intent.getStringExtra("sentTimestampMillis"));
			
		 
		  getMsg = getMsg.replace("\n","");
		  // The code is the text after the last colon. For example, "TBUCKS code:12 34" gives "12
		  // 34" here, then "1234" after the digit filter. The prefix is "TBUCKS code".
		  int indexOfColan=getMsg.lastIndexOf(":");
		  indexOfColan++;
		  String verifycode = getMsg.substring(indexOfColan, getMsg.length());
		  // Requires at least one colon. With none, the index is 0 and substring(0, -1) throws.
		  String verifyCodeString = getMsg.substring(0,indexOfColan-1);
		  // Only messages whose text before the last colon contains TBUCKS start verification. All
		  // others are ignored.
		  if(verifyCodeString.contains("TBUCKS"))
	  		{
			   verifycode = Utils.getDigitsFromString(verifycode);	
		        try
		        {  
		        	VerificationActivity.setRequestJson(activity, new JSONObject());
		        	VerificationActivity.getResponseJson(activity).put("userId", VerificationActivity.getUserId(activity));
		        	VerificationActivity.getResponseJson(activity).put("verify_code", verifycode);
		        	VerificationActivity.getResponseJson(activity).put("is_NewUser", VerificationActivity.getIsNewUser(activity));
		        	VerificationActivity.getResponseJson(activity).put("GOOGLE_REFERAL_SOURCE", VerificationActivity.getAppSource(activity));
		        	VerificationActivity.getResponseJson(activity).put("GOOGLE_REFERAL_TOKEN", VerificationActivity.getAppToken(activity));
			        VerificationActivity.getResponseJson(activity).put("MANUAL_REFERAL_TOKEN", Singleton.referral_code);
			        VerificationActivity.getResponseJson(activity).put("os_version", android.os.Build.VERSION.RELEASE);
			        VerificationActivity.getResponseJson(activity).put("ver_id", GalraNex.getAppVersion());
			        VerificationActivity.getResponseJson(activity).put("PROTOCOL", VerificationActivity.getSmsProtocol(activity));
			        VerificationActivity.getResponseJson(activity).put("SERVICE_CENTER", VerificationActivity.getSmsServiceCenter(activity));
			        VerificationActivity.getResponseJson(activity).put("REPLY_PATH_PRESENT", VerificationActivity.getSmsReplyPathPresentValue(activity));
			        VerificationActivity.getResponseJson(activity).put("SMS_RECEIVING_DATE", VerificationActivity.getSmsDate(activity));
			        // The manual referral code is cleared after it is copied into the request, so
			        // a later message does not resend it.
			        Singleton.referral_code="";
		            // VerifyCodeTask is an inner class and needs the activity instance to be
		            // created.
		            VerificationActivity.VerifyCodeTask obj = activity.new VerifyCodeTask();
		            obj.execute(VerificationActivity.getResponseJson(activity));
		        }catch(Exception exc)
		        {
		        	Utils.exceptionMessage(exc);
		        }
		  }
	}
}
