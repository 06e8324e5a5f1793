/*
 * Picks random screen edges and random pixel points on them for an AppCompatActivity, with
 * EdgeTypeMap turning each EdgeType value into a switch case.
 */
package app.core;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Random;

public final class ScreenEdgeUtils {
    /**
     * Chooses uniformly among the four real edges and never returns CENTER, which keeps the
     * recursion in randomPositionOnEdge to one step.
     */
    public static int randomEdge() {
        int[] anEdgeArray = new int[]{EdgeType.LEFT, EdgeType.TOP, EdgeType.BOTTOM, EdgeType.RIGHT};
        return anEdgeArray[new Random().nextInt(4)];
    }

    /**
     * Returns a random edge other than the given one: for LEFT it picks among TOP, BOTTOM and
     * RIGHT, and for CENTER among all four. Values outside 1 to 5 throw
     * ArrayIndexOutOfBoundsException at the lookup.
     */
    public static int randomAdjacentEdge(final int edge) {
        int[] anAdjacentEdgeArray;
        switch (EdgeTypeMap.edgeIndexMap[edge - 1]) {
            case 1:
                anAdjacentEdgeArray =  new int[]{EdgeType.TOP, EdgeType.BOTTOM, EdgeType.RIGHT};
                break;
            case 2:
                anAdjacentEdgeArray =  new int[]{EdgeType.TOP, EdgeType.BOTTOM, EdgeType.LEFT};
                break;
            case 3:
                anAdjacentEdgeArray =  new int[]{EdgeType.TOP, EdgeType.LEFT, EdgeType.RIGHT};
                break;
            case 4:
                anAdjacentEdgeArray =  new int[]{EdgeType.LEFT, EdgeType.BOTTOM, EdgeType.RIGHT};
                break;
            default:
                anAdjacentEdgeArray =  new int[]{EdgeType.LEFT, EdgeType.TOP, EdgeType.BOTTOM, EdgeType.RIGHT};
                break;
        }
        return anAdjacentEdgeArray[new Random().nextInt(anAdjacentEdgeArray.length)];
    }

    /**
     * Returns {x, y} in pixels on the given edge: LEFT gives {0, random y}, RIGHT {width, random
     * y}, BOTTOM {random x, height} and TOP {random x, 0}. On a 1080 by 1920 screen, RIGHT yields
     * {1080, y} with y from 0 to 1919. CENTER first picks a random edge.
     */
    public static int[] randomPositionOnEdge(final AppCompatActivity appCompatActivity, final int edge) {
        switch (EdgeTypeMap.edgeIndexMap[edge - 1]) {
            case 1:
                int screenHeight;
                screenHeight = appCompatActivity.getResources().getDisplayMetrics().heightPixels;
                return new int[]{0, new Random().nextInt(screenHeight)};
            case 2:
                final int screenWidth1 = appCompatActivity.getResources().getDisplayMetrics().widthPixels;
                final int screenHeight1 = appCompatActivity.getResources().getDisplayMetrics().heightPixels;
                return new int[]{screenWidth1, new Random().nextInt(screenHeight1)};
            case 3:
                final int screenWidth2 = appCompatActivity.getResources().getDisplayMetrics().widthPixels;
                final int screenHeight2 = appCompatActivity.getResources().getDisplayMetrics().heightPixels;
                return new int[]{new Random().nextInt(screenWidth2), screenHeight2};
            case 4:
                final int screenWidth3 = appCompatActivity.getResources().getDisplayMetrics().widthPixels;
                return new int[]{new Random().nextInt(screenWidth3), 0};
            default:
                return ScreenEdgeUtils.randomPositionOnEdge(appCompatActivity, ScreenEdgeUtils.randomEdge());
        }
    }
}
