/*
 * Carries one int position set by the constructor, though the public field stays writable.
 */
package com.galranex.galranex.pojos;

public class HomeInnerTabChange {
    public int position;

    public HomeInnerTabChange(int position) {
        this.position = position;
    }
}
