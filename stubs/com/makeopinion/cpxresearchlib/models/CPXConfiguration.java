// Stand-in for the CPX Research survey SDK's configuration; the values are only kept.
package com.makeopinion.cpxresearchlib.models;

public class CPXConfiguration {
    final String appId;
    final String extUserId;
    final String secureHash;
    final CPXStyleConfiguration style;

    CPXConfiguration(String appId, String extUserId, String secureHash, CPXStyleConfiguration style) {
        this.appId = appId;
        this.extUserId = extUserId;
        this.secureHash = secureHash;
        this.style = style;
    }
}
