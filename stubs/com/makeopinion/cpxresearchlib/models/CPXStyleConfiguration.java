// Stand-in for the CPX Research survey SDK's banner style; the values are only kept.
package com.makeopinion.cpxresearchlib.models;

public class CPXStyleConfiguration {
    final SurveyPosition position;
    final String text;
    final int textSize;
    final String textColor;
    final String backgroundColor;
    final boolean roundedCorners;

    public CPXStyleConfiguration(SurveyPosition position, String text, int textSize, String textColor,
                                 String backgroundColor, boolean roundedCorners) {
        this.position = position;
        this.text = text;
        this.textSize = textSize;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.roundedCorners = roundedCorners;
    }
}
