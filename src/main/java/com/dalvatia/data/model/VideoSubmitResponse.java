package com.dalvatia.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of POST api/videoAdd/submit: the status from BaseResponse and the coins credited for the
 * watched video.
 */
public class VideoSubmitResponse extends BaseResponse {

    @SerializedName("body")
    private Body body;

    @SerializedName("message")
    private String message;

    public Body getBody() {
        return body;
    }

    public String getMessage() {
        return message;
    }

    public class Body {

        @SerializedName("coins")
        private int coins;

        public int getCoins() {
            return coins;
        }
    }
}
