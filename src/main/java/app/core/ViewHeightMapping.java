/*
 * Maps each AdTemplate.Height ordinal to a switch case number: HEIGHT_400 to 1, HEIGHT_300 to 2,
 * HEIGHT_100 to 3 and HEIGHT_120 to 4.
 */
package app.core;

public final class ViewHeightMapping {
    // Switch case index for each template height.
    public static final int[] HEIGHT_SWITCH_MAP = new int[AdTemplate.Height.values().length];

    static {
        // Each entry catches NoSuchFieldError, so a constant missing at run time leaves its slot 0
        // instead of failing class setup; heights not listed also read 0.
        try {
            HEIGHT_SWITCH_MAP[AdTemplate.Height.HEIGHT_400.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            HEIGHT_SWITCH_MAP[AdTemplate.Height.HEIGHT_300.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            HEIGHT_SWITCH_MAP[AdTemplate.Height.HEIGHT_100.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            HEIGHT_SWITCH_MAP[AdTemplate.Height.HEIGHT_120.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
    }
}
