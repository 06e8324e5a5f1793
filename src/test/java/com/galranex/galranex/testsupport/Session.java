package com.galranex.galranex.testsupport;

import com.galranex.galranex.utils.SessionManager;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.robolectric.RuntimeEnvironment;

/** A user registered on the backend stand-in and logged in on the device, as VerificationActivity leaves it. */
public final class Session {
    public final String mobile, userId, token;

    private Session(String mobile, JsonObject user) {
        this.mobile = mobile;
        this.userId = user.get("user_id").getAsString();
        this.token = user.get("token").getAsString();
    }

    public static Session loggedIn(String mobile) {
        StandIn.start();
        Session s = new Session(mobile, JsonParser.parseString(StandIn.signUp(mobile)).getAsJsonObject());
        SessionManager session = new SessionManager(RuntimeEnvironment.getApplication());
        session.createLoginSession(s.token, s.userId);
        Robo.idleUntil("login session stored", session::isLoggedIn, 2000);
        return s;
    }
}
