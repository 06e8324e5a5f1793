package com.ixtarel.sdk.features.surveysOfferWall;

import android.content.res.Resources;

import com.galranex.galranex.R;

/**
 * The profile survey's questions and the choices of its choice questions. The choices come from
 * two string arrays each: the texts shown and, at the same index, the values sent.
 */
public final class SurveysUtils {

    /**
     * The questions in the order they are asked; SurveysProfileActivity steps by ordinal, and the
     * title, countdown and empty-error arrays are indexed by it.
     */
    public enum QuestionType {
        MAIL,
        SEX,
        POSTAL_CODE,
        BIRTH_DATE,
        EDUCATION,
        OCCUPATION,
        CHILDREN,
        MARITAL_STATUS
    }

    private SurveysUtils() {
    }

    public static SurveyAnswerItem[] getSexAnswers(Resources res) {
        return answers(res, R.array.surveys_profile_sex_answers, R.array.surveys_profile_sex_values);
    }

    public static SurveyAnswerItem[] getEducationAnswers(Resources res) {
        return answers(res, R.array.surveys_profile_education_answers, R.array.surveys_profile_education_values);
    }

    public static SurveyAnswerItem[] getOccupationAnswers(Resources res) {
        return answers(res, R.array.surveys_profile_occupation_answers, R.array.surveys_profile_occupation_values);
    }

    public static SurveyAnswerItem[] getChildrenAnswers(Resources res) {
        return answers(res, R.array.surveys_profile_children_answers, R.array.surveys_profile_children_values);
    }

    public static SurveyAnswerItem[] getMaritalAnswers(Resources res) {
        return answers(res, R.array.surveys_profile_marital_answers, R.array.surveys_profile_marital_values);
    }

    private static SurveyAnswerItem[] answers(Resources res, int titlesId, int valuesId) {
        String[] titles = res.getStringArray(titlesId);
        String[] values = res.getStringArray(valuesId);
        SurveyAnswerItem[] items = new SurveyAnswerItem[Math.min(titles.length, values.length)];
        for (int i = 0; i < items.length; i++) {
            items[i] = new SurveyAnswerItem(titles[i], values[i]);
        }
        return items;
    }
}
