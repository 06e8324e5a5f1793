// Stand-in for the Pollfish survey SDK's indicator position.
package com.pollfish.builder;

public enum Position {
    MIDDLE_LEFT
}
