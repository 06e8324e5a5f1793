// Stand-in for the CPX Research survey SDK's configuration builder.
package com.makeopinion.cpxresearchlib.models;

public class CPXConfigurationBuilder {
    private final String appId;
    private final String extUserId;
    private final String secureHash;
    private final CPXStyleConfiguration style;

    public CPXConfigurationBuilder(String appId, String extUserId, String secureHash, CPXStyleConfiguration style) {
        this.appId = appId;
        this.extUserId = extUserId;
        this.secureHash = secureHash;
        this.style = style;
    }

    public CPXConfiguration build() {
        return new CPXConfiguration(appId, extUserId, secureHash, style);
    }
}
