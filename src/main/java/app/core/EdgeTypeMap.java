/*
 * Maps each EdgeType value minus one to the case number used by the switches in ScreenEdgeUtils:
 * LEFT gives 1, RIGHT 2, BOTTOM 3 and TOP 4, while CENTER stays 0 and falls to their default
 * branch.
 */
package app.core;

final class EdgeTypeMap {
    static final int[] edgeIndexMap;

    static {
        edgeIndexMap = new int[EdgeType.values().length];
        try {
            EdgeTypeMap.edgeIndexMap[EdgeType.LEFT - 1] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            EdgeTypeMap.edgeIndexMap[EdgeType.RIGHT - 1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            EdgeTypeMap.edgeIndexMap[EdgeType.BOTTOM - 1] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            EdgeTypeMap.edgeIndexMap[EdgeType.TOP - 1] = 4;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
