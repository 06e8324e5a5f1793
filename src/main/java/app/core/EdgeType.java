package app.core;

/**
 *  Design pattern that mimics {@code Enum} for Android.
 */
public final class EdgeType {
    /**
     * Not meant to be instantiated.
     */
    protected EdgeType() {
    }

    /**
     * Top edge.
     */
    public static final int TOP = 1;
    /**
     * Left edge.
     */
    public static final int LEFT = 2;

    /**
     * Right edge.
     */
    public static final int RIGHT = 3;

    /**
     * Bottom edge.
     */
    public static final int BOTTOM = 4;

    /**
     * Not an edge: both edge lookups leave its slot at 0, so edge switches take their default
     * branch.
     */
    public static final int CENTER = 5;

    /**
     * Static array maintaining the values.
     */
    private static final int[] VALUES = new int[]{ TOP, LEFT, RIGHT, BOTTOM, CENTER };

    /**
     * Returns a copy so callers cannot alter VALUES; its length, 5, sizes the edge lookup tables.
     */
    public static int[] values() {
        return VALUES.clone();
    }
}
