package com.galranex.galranex.pojos;

/**
 * One previous-winner row (shown by WinnerListAdapter). flag "Y" marks the user's own row.
 */
public class WinnerList {
    private final String time;
    private final String mobile;
    private final String score;
    private final String flag;

    public WinnerList(String time, String mobile, String score, String flag) {
        this.time = time;
        this.mobile = mobile;
        this.score = score;
        this.flag = flag;
    }

    public String getTime() {
        return time;
    }

    public String getMobile() {
        return mobile;
    }

    public String getScore() {
        return score;
    }

    public String getFlag() {
        return flag;
    }
}
