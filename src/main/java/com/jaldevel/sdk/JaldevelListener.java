package com.jaldevel.sdk;

/**
 * The publisher's listener, given to Jaldevel: the survey-run callbacks of SurveyListener plus the
 * fetch and confirmation callbacks.
 */
public interface JaldevelListener extends SurveyListener {

    /** A fetch request for the survey index went out. */
    void jaldevelSurveyFetchStarted(String surveyIndex);

    /** A survey is ready; the value is the server's answer (JSON with "surveyDetails"). */
    void jaldevelSurveyFetchSuccess(String response);

    /** The user declined the confirmation the survey page asked for. */
    void jaldevelSurveyConfirmationDeclined(String extraParam);
}
