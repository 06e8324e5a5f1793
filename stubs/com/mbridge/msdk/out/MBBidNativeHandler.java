// Stand-in for the MBridge (Mintegral) ads SDK's bidding native handler: only the request
// properties helper the app calls.
package com.mbridge.msdk.out;

import java.util.Map;

public class MBBidNativeHandler {

    public static Map<String, Object> getNativeProperties(String placementId, String unitId) {
        return MBNativeHandler.getNativeProperties(placementId, unitId);
    }
}
