/*
 * Holds a list of DailyGames entries. The constructor stores the given list itself, not a copy.
 */
package com.galranex.galranex.pojos;

import java.util.ArrayList;

public class GamesCard {
    public ArrayList<DailyGames> dayGamesList;
    public GamesCard(ArrayList<DailyGames> dayGamesList){
        this.dayGamesList = dayGamesList;
    }
}
