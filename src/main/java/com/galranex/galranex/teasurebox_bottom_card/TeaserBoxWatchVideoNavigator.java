/*
 * Callback the sheet fragment implements so its bottom popup can be closed.
 */
package com.galranex.galranex.teasurebox_bottom_card;

public interface TeaserBoxWatchVideoNavigator {
    public abstract void closeBottomPopup();
}
