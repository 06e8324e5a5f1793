/*
 * Compares TopGamesOne items by getPriority in ascending order, so a sort with it puts the lowest
 * priority first and equal priorities return 0.
 */
package com.galranex.galranex.utils;

import com.galranex.galranex.pojos.TopGamesOne;

import java.util.Comparator;

public class TopGameOneSorterASC implements Comparator<TopGamesOne> {

        @Override
        public int compare(TopGamesOne s1, TopGamesOne s2) {
            if (s1.getPriority() < s2.getPriority())
                return -1;
            else if (s1.getPriority() > s2.getPriority())
                return 1;
            else
                return 0;
        }
    }
