/*
 * Integer state codes numbered 1 through 8.
 */
package app.core;

public final class StateCodes {
    public static final int CODE_1;
    public static final int CODE_2 = 2;
    public static final int CODE_3 = 3;
    public static final int CODE_4 = 4;
    public static final int CODE_5 = 5;
    public static final int CODE_6 = 6;
    public static final int CODE_7 = 7;
    public static final int CODE_8 = 8;

    static {
        int i = 1;
        // Because CODE_1 is set in the static block, it is not a compile-time constant like the
        // others, so it is read at run time rather than inlined.
        CODE_1 = i;
        int[] values = new int[]{i, CODE_2, CODE_3, CODE_4, CODE_5, CODE_6, CODE_7, CODE_8};
    }

    protected StateCodes() {
    }
}
