/*
 * Int constants selecting the tick mark shape, with zero meaning none.
 */
package com.galranex.galranex.tickseekbar;

public interface TickMarkType {
    int NONE = 0;
    int OVAL = 1;
    int SQUARE = 2;
    int DIVIDER = 3;
}
