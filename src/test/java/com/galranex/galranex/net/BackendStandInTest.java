package com.galranex.galranex.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.galranex.galranex.GalraNex;
import com.galranex.galranex.testsupport.StandIn;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The app's own request code reaches the backend stand-in at the unchanged URLs: newReg as
 * SimpleHttpClient sends it (AesWithCbc id, encrypted answer), then the OTP verification as
 * VerificationHttpClient sends it (plain id, gzipped body, plain answer).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, sdk = 35)
public class BackendStandInTest {

    @Test
    public void registersAndVerifiesANumber() throws Exception {
        StandIn.start();
        String mobile = String.format("97%08d", System.nanoTime() % 100_000_000L);

        JSONObject reg = new JSONObject();
        reg.put("user_name", "");
        reg.put("email_id", "tester@example.com");
        reg.put("mobile_no", mobile);
        reg.put("device_id", "robolectric-device");
        reg.put("os_type", "android");
        reg.put("ver_id", GalraNex.getAppVersion());
        JSONObject answer = new JSONObject(SimpleHttpClient.executeHttpPost(TbkConstants.newReg, reg));
        assertEquals("200", answer.getString("status_code"));
        String userId = answer.getString("user_id");
        String otp = StandIn.otpFor(mobile);
        assertNotNull(otp);

        JSONObject verify = new JSONObject();
        verify.put("userId", userId);
        verify.put("verify_code", otp);
        verify.put("is_NewUser", answer.getString("is_NewUser"));
        verify.put("ver_id", GalraNex.getAppVersion());
        String fbProfile = new JSONObject().put("FB_NAME", "Tester").toString();
        JSONObject verified = new JSONObject(VerificationHttpClient.sendJson(TbkConstants.verifyUserMobileNumberStream, verify, fbProfile));
        assertEquals("succ", verified.getString("result"));
        assertEquals(userId, verified.getString("user_id"));

        JSONObject stored = new JSONObject(StandIn.user(mobile));
        assertTrue(stored.getBoolean("verified"));
        assertEquals(verified.getString("token"), stored.getString("token"));
        assertEquals("Tester", stored.getJSONObject("profile").getString("FB_NAME"));
        JSONArray calls = new JSONArray(StandIn.received("/newReg"));
        JSONObject last = calls.getJSONObject(calls.length() - 1);
        assertEquals("POST", last.getString("method"));
        assertEquals(mobile, last.getJSONObject("params").getString("mobile_no"));
    }
}
