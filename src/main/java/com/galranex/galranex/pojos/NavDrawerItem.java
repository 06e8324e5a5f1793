package com.galranex.galranex.pojos;

/**
 * One row of the navigation drawer: its title and the drawable resource id of its icon.
 */
public class NavDrawerItem {
    private final String title;
    private final int imageResourceId;

    public NavDrawerItem(String title, int imageResourceId) {
        this.title = title;
        this.imageResourceId = imageResourceId;
    }

    public String getTitle() {
        return title;
    }

    public int getImageResourceId() {
        return imageResourceId;
    }
}
