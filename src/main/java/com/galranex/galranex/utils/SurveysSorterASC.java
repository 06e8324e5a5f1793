/*
 * Compares SurveyScrollBanner items by get_priority in ascending order, so sorting with it puts
 * the lowest priority value first and equal priorities compare as 0.
 */
package com.galranex.galranex.utils;

import com.galranex.galranex.pojos.SurveyScrollBanner;

import java.util.Comparator;

public class SurveysSorterASC implements Comparator<SurveyScrollBanner> {
    @Override
    public int compare(SurveyScrollBanner s1, SurveyScrollBanner s2) {
        if (s1.get_priority() < s2.get_priority())
            return -1;
        else if (s1.get_priority() > s2.get_priority())
            return 1;
        else
            return 0;
    }
}
