// Stand-in for the old Mobvista ads SDK's native ad frame; only a list element type here.
package com.mobvista.msdk.out;

public class Frame {
}
