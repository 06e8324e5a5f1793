package com.galranex.galranex.tickseekbar;

/**
 * Lets a caller fill in one track color per section.
 */
public interface ColorCollector {

    /**
     * Asking user to collect the track color of each section.
     * <p>
     *
     * @param colorArray the colors' collection to collect colors for each section
     * @return true if collect succeed.
     */
    public boolean collectSectionTrackColor(int[] colorArray);

}
