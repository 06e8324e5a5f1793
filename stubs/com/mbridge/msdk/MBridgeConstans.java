// Stand-in for the MBridge (Mintegral) ads SDK's constants class: only the constant the app reads.
package com.mbridge.msdk;

public final class MBridgeConstans {
    /** Reward mode passed to MBInterstitialVideoHandler.setIVRewardEnable. */
    public static final int IVREWARD_TYPE_CLOSEMODE = 1;

    private MBridgeConstans() {
    }
}
