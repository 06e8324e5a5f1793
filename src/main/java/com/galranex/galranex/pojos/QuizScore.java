package com.galranex.galranex.pojos;

/**
 * One scorecard row of a quiz (shown by QuizScoreAdapter). flag "Y" marks the user's own row.
 */
public class QuizScore {
    private final String rank;
    private final String mobile;
    private final String score;
    private final String accuracy;
    private final String flag;

    public QuizScore(String rank, String mobile, String score, String accuracy, String flag) {
        this.rank = rank;
        this.mobile = mobile;
        this.score = score;
        this.accuracy = accuracy;
        this.flag = flag;
    }

    public String getRank() {
        return rank;
    }

    public String getMobile() {
        return mobile;
    }

    public String getScore() {
        return score;
    }

    public String getAccuracy() {
        return accuracy;
    }

    public String getFlag() {
        return flag;
    }
}
