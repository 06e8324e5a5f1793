package com.galranex.galranex.pojos;

/**
 * One row of the OfflineAccessCount table: the number of app launches made offline on a date
 * (DatabaseHelper.getAllOfflineData fills the fields from the Count and DateT columns).
 */
public class OfflinePojo {
    public int count;
    public String date;

    public int getCount() {
        return count;
    }

    public String getDate() {
        return date;
    }
}
