package com.jaldevel.sdk;

/**
 * Callbacks of a survey run: what the survey screen (JaldevelWebActivity) and its uploads report.
 * SurveyConfig.listener holds the one of the survey being fetched or shown.
 */
public interface SurveyListener {

    /** The fetch or the survey files failed; the second value is the error detail or survey index. */
    void jaldevelSurveyFetchFailed(String error, String detail);

    /** The survey screen opened. */
    void jaldevelSurveyDisplayed(String surveyIndex);

    /** The page handed a completed survey (response id 1) over for upload. */
    void jaldevelSurveySubmittedForUpload(int reward, String currency, String responseCode, boolean isRewardEnabled, String surveyIndex);

    /** The server accepted the uploaded response of a completed survey. */
    void jaldevelUploadComplete(int reward, String currency, String responseCode, boolean isRewardEnabled, String extraParam);

    /** The server did not accept an uploaded response. */
    void jaldevelUploadFailed(String extraParam);

    /** The user was screened out (response id 0). */
    void jaldevelUserDisqualified(int reward, String currency, String responseCode, boolean isRewardEnabled, String extraParam);

    /** The user left the survey (response id 2). */
    void jaldevelSurveyClosed(String extraParam);

    /** In-app mode: the response log (a JSON array) after each upload. */
    void jaldevelClosed(String responseLog);
}
