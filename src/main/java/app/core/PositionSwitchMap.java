/*
 * Maps each RoundedCorners.CornerType constant to a fixed case number from 1 to 15, so code can
 * switch on that number instead of on the enum itself. The array is sized to
 * CornerType.values().length, so every ordinal is a valid index. It is filled once, when the class
 * initializes.
 */
package app.core;

final class PositionSwitchMap {

    // Maps each corner type's ordinal to its switch case.
    static final int[] CORNER_TYPE_CASES = new int[RoundedCorners.CornerType.values().length];

    static {
        // Each store is wrapped separately, so a constant missing from the enum at runtime throws
        // NoSuchFieldError for that line only. Its slot stays 0, the other slots still fill, and a
        // switch on 0 falls to its default.
        try {
            // Case numbers follow this list, not the ordinals. CORNER_TYPE_CASES[TOP.ordinal()] is
            // 6 wherever TOP sits in the enum, so reordering CornerType leaves the case numbers
            // unchanged.
            CORNER_TYPE_CASES[RoundedCorners.CornerType.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            CORNER_TYPE_CASES[RoundedCorners.CornerType.TOP_LEFT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            CORNER_TYPE_CASES[RoundedCorners.CornerType.TOP_RIGHT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            CORNER_TYPE_CASES[RoundedCorners.CornerType.BOTTOM_LEFT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            CORNER_TYPE_CASES[RoundedCorners.CornerType.BOTTOM_RIGHT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            CORNER_TYPE_CASES[RoundedCorners.CornerType.TOP.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            CORNER_TYPE_CASES[RoundedCorners.CornerType.BOTTOM.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            CORNER_TYPE_CASES[RoundedCorners.CornerType.LEFT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            CORNER_TYPE_CASES[RoundedCorners.CornerType.RIGHT.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            CORNER_TYPE_CASES[RoundedCorners.CornerType.OTHER_TOP_LEFT.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            CORNER_TYPE_CASES[RoundedCorners.CornerType.OTHER_TOP_RIGHT.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            CORNER_TYPE_CASES[RoundedCorners.CornerType.OTHER_BOTTOM_LEFT.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            CORNER_TYPE_CASES[RoundedCorners.CornerType.OTHER_BOTTOM_RIGHT.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            CORNER_TYPE_CASES[RoundedCorners.CornerType.DIAGONAL_FROM_TOP_LEFT.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            CORNER_TYPE_CASES[RoundedCorners.CornerType.DIAGONAL_FROM_TOP_RIGHT.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
    }
}
