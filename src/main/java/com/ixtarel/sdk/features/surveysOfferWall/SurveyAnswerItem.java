package com.ixtarel.sdk.features.surveysOfferWall;

/**
 * One choice of a profile question: the text shown and the value sent to the server.
 */
public class SurveyAnswerItem {
    private final String title;
    private final String value;

    public SurveyAnswerItem(String title, String value) {
        this.title = title;
        this.value = value;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }
}
