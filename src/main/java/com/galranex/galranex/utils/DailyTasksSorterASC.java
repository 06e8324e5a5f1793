package com.galranex.galranex.utils;

import com.galranex.galranex.pojos.OuTaskList;

import java.util.Comparator;

/**
 * Ascending by PRIORITY. Equal priorities return 0, so a stable sort keeps their input order.
 */
public class DailyTasksSorterASC implements Comparator<OuTaskList> {
    @Override
    public int compare(OuTaskList s1, OuTaskList s2) {
        return Integer.compare(s1.getPRIORITY(), s2.getPRIORITY());
    }
}
