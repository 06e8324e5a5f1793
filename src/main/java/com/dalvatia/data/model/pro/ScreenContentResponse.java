/*
 * Gson model for the screen-content reply, with the inherited status and error fields, a message,
 * and a list of entries. Each entry pairs an _id string with screen_text. Body is a static nested
 * class, so entries can be created without a response instance.
 */
package com.dalvatia.data.model.pro;

import com.google.gson.annotations.SerializedName;
import com.dalvatia.data.model.BaseResponse;

import java.util.List;

public class ScreenContentResponse extends BaseResponse {
    @SerializedName("message")
    private String mMessage;

    public List<Body> getBody() {
        return mBody;
    }

    public void setBody(List<Body> mBody) {
        this.mBody = mBody;
    }

    /**
     * Public as well as reachable through getBody and setBody, and null if the body key is
     * missing.
     */
    @SerializedName("body")
    public List<Body> mBody;


    public String getMessage() {
        return mMessage;
    }

    public void setMessage(String mMessage) {
        this.mMessage = mMessage;
    }

    public static class Body {
        @SerializedName("screen_text")
        private String mScreenText;

        public String getId() {
            return mId;
        }

        public void setId(String mId) {
            this.mId = mId;
        }

        /**
         * Mapped from _id by its annotation. Declaring it after its accessors has no effect on how
         * Gson maps it.
         */
        @SerializedName("_id")
        private String mId;

        public String getScreenText() {
            return mScreenText;
        }

        public void setScreenText(String mScreenText) {
            this.mScreenText = mScreenText;
        }
    }
}
