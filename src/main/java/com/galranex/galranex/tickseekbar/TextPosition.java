/*
 * Int constants for tick text placement: none, below or above.
 */
package com.galranex.galranex.tickseekbar;

public interface TextPosition {
    int NONE = 0;
    int BELOW = 1;
    int ABOVE = 2;
}
