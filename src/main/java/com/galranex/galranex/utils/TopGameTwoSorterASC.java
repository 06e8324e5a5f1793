/*
 * Compares TopGamesTwo items by getPriority in ascending order, so a sort with it puts the lowest
 * priority first and equal priorities return 0.
 */
package com.galranex.galranex.utils;

import com.galranex.galranex.pojos.TopGamesTwo;

import java.util.Comparator;

 public class TopGameTwoSorterASC implements Comparator<TopGamesTwo> {
        @Override
        public int compare(TopGamesTwo s1, TopGamesTwo s2) {
            if (s1.getPriority() < s2.getPriority())
                return -1;
            else if (s1.getPriority() > s2.getPriority())
                return 1;
            else
                return 0;
        }
    }
