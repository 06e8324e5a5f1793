// Stand-in for the Singular attribution SDK's configuration builder; the values are only kept.
package com.singular.sdk;

public class SingularConfig {
    final String apiKey;
    final String secret;
    long sessionTimeoutSec;
    boolean loggingEnabled;
    int logLevel;
    String facebookAppId;

    public SingularConfig(String apiKey, String secret) {
        this.apiKey = apiKey;
        this.secret = secret;
    }

    public SingularConfig withSessionTimeoutInSec(long seconds) {
        sessionTimeoutSec = seconds;
        return this;
    }

    public SingularConfig withLoggingEnabled() {
        loggingEnabled = true;
        return this;
    }

    public SingularConfig withLogLevel(int level) {
        logLevel = level;
        return this;
    }

    public SingularConfig withFacebookAppId(String appId) {
        facebookAppId = appId;
        return this;
    }
}
