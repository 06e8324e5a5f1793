/*
 * Maps each EdgeType value minus one to a small case number for switches: LEFT gives 1, RIGHT 2,
 * TOP 3 and BOTTOM 4, while CENTER keeps 0. If a NoSuchFieldError is raised, it is swallowed and
 * that slot just stays 0.
 */
package app.core;

final class EdgeTypeLookup {
    static final int[] edgeIndexMap;

    static {
        edgeIndexMap = new int[EdgeType.values().length];
        try {
            EdgeTypeLookup.edgeIndexMap[EdgeType.LEFT - 1] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            EdgeTypeLookup.edgeIndexMap[EdgeType.RIGHT - 1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            EdgeTypeLookup.edgeIndexMap[EdgeType.TOP - 1] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            EdgeTypeLookup.edgeIndexMap[EdgeType.BOTTOM - 1] = 4;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
