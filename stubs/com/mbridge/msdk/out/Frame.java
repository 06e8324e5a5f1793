// Stand-in for the MBridge (Mintegral) ads SDK's native ad frame; only a list element type here.
package com.mbridge.msdk.out;

public class Frame {
}
