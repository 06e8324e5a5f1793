/*
 * Lookup table indexed by OptInState ordinal: STABLE_MANUAL_OPT_IN maps to 1,
 * STABLE_MANUAL_OPT_OUT to 2, and every other slot stays 0.
 */
package app.core;

/**
 * Maps {@link OptInState} constants to switch case indexes.
 */
final class OptInStateSwitchMap {
    static final int[] map;

    static {
        map = new int[OptInState.values().length];

        // Each assignment is guarded on its own, so a NoSuchFieldError leaves only that slot at 0.
        try {
            map[OptInState.STABLE_MANUAL_OPT_IN.ordinal()] = 1;
        } catch (final NoSuchFieldError e) {
        }

        try {
            map[OptInState.STABLE_MANUAL_OPT_OUT.ordinal()] = 2;
        } catch (final NoSuchFieldError e) {
        }

    }
}
