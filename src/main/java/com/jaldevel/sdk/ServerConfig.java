package com.jaldevel.sdk;

/**
 * Server of the survey in progress: uploads go to BASE_URL, and the survey page keeps its
 * JavaScript bridge only while it loads from HOST. SurveyConfig.fetch copies the publisher's shard
 * (set by Jaldevel.setAppId) into these fields.
 */
final class ServerConfig {
    static String BASE_URL = "https://www.jaldevel.com/apis/api_v4/api_sdk_v4/";
    static String HOST = "www.jaldevel.com";

    private ServerConfig() {
    }
}
