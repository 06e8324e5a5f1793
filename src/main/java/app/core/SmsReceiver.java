/*
 * Receives intents carrying an SMS text and its metadata for the verification activity, stores the
 * metadata on that activity, and takes a verification code from the text. The code is the part
 * after the last colon, reduced to digits, and it is used only when the part before that colon
 * contains TBUCKS. For those messages it builds a request JSON from stored user, referral and SMS
 * fields and runs the activity's VerifyCodeTask with it.
 */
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
		String getMsg = intent.getStringExtra("get_msg");		
		
		// Each extra is concatenated to an empty string, so a missing extra is stored as the text
		// "null" rather than as a null reference.
		VerificationActivity.setSmsProtocol(activity, ""+intent.getStringExtra("protocol"));
		VerificationActivity.setSmsServiceCenter(activity, ""+intent.getStringExtra("serviceCenterAddress"));
		VerificationActivity.setSmsReplyPathPresent(activity, ""+intent.getStringExtra("replyPathPresent"));
		VerificationActivity.setStoredValue(activity, ""+intent.getStringExtra("sentTimestampMillis"));
			
		 
		  // Newlines are removed first so a code on its own line stays attached, e.g. "TBUCKS
		  // code:\n1234" becomes "TBUCKS code:1234".
		  getMsg = getMsg.replace("\n","");
		  int indexOfColan=getMsg.lastIndexOf(":");
		  if(indexOfColan<0)
			  return;
		  indexOfColan++;
		  // For "TBUCKS code: 12-34", indexOfColan is 11 and becomes 12, verifycode is " 12-34"
		  // and the prefix checked below is "TBUCKS code".
		  String verifycode = getMsg.substring(indexOfColan, getMsg.length());
		  // Messages without a colon are ignored above, so the end index is never negative.
		  String verifyCodeString = getMsg.substring(0,indexOfColan-1);
		  if(verifyCodeString.contains("TBUCKS"))
	  		{
			   verifycode = Utils.getDigitsFromString(verifycode);	
		        try
		        {  
		        	JSONObject requestJson = new JSONObject();
		        	// The JSON object is stored before it is filled, and the puts below change
		        	// that same object.
		        	VerificationActivity.setRequestJson(activity, requestJson);
		        	requestJson.put("userId", VerificationActivity.getUserId(activity));
		        	requestJson.put("verify_code", verifycode);
		        	requestJson.put("is_NewUser", VerificationActivity.getIsNewUser(activity));
		        	requestJson.put("GOOGLE_REFERAL_SOURCE", VerificationActivity.getAppSource(activity));
		        	requestJson.put("GOOGLE_REFERAL_TOKEN", VerificationActivity.getAppToken(activity));
			        requestJson.put("MANUAL_REFERAL_TOKEN", Singleton.referral_code);
			        requestJson.put("os_version", android.os.Build.VERSION.RELEASE);
			        requestJson.put("ver_id", GalraNex.getAppVersion());
			        requestJson.put("PROTOCOL", VerificationActivity.getSmsProtocol(activity));
			        requestJson.put("SERVICE_CENTER", VerificationActivity.getSmsServiceCenter(activity));
			        requestJson.put("REPLY_PATH_PRESENT", VerificationActivity.getSmsReplyPathPresentValue(activity));
			        requestJson.put("SMS_RECEIVING_DATE", VerificationActivity.getSmsDate(activity));
			        // The referral code is cleared after being copied, so the next request built
			        // here does not carry it again.
			        Singleton.referral_code="";
		            VerificationActivity.VerifyCodeTask obj = activity.new VerifyCodeTask();
		            obj.execute(requestJson);
		        }catch(Exception exc)
		        {
		        	Utils.exceptionMessage(exc);
		        }
		  }
	}
}
