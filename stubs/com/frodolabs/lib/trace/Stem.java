// Stand-in for the Frodolabs native library scanner. Its native part is not available here, so
// the scan reports nothing (null: no result, the device info goes without this field).
package com.frodolabs.lib.trace;

public class Stem {

    public String slFromJNI() {
        return null;
    }
}
