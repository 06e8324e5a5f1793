// Stand-in for the MBridge (Mintegral) ads SDK's reward info; the stand-in never grants a reward,
// so none is ever made.
package com.mbridge.msdk.out;

public class RewardInfo {
}
