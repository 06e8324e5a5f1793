/*
 * Carries one public int, type, starting at 0 with no accessors.
 */
package com.galranex.galranex.pojos;

public class DayFreq {
    public int type = 0;

    public DayFreq() {

    }
}
