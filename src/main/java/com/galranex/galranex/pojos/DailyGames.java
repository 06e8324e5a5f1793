package com.galranex.galranex.pojos;

/**
 * One tile of the daily games card (PROMOTION_QUIZ_CARD_DETAILS: TITLE, IMG, LAND_URL).
 */
public class DailyGames {
    private String title;
    private String iconImg;
    private String landing;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIconImg() {
        return iconImg;
    }

    public void setIconImg(String iconImg) {
        this.iconImg = iconImg;
    }

    public String getLanding() {
        return landing;
    }

    public void setLanding(String landing) {
        this.landing = landing;
    }
}
