/*
 * Request body holding one int under video_id, the key that VideoResponse entries also carry.
 */
package com.dalvatia.data.model;

import com.google.gson.annotations.SerializedName;

public class VideoSubmitRequest {

    @SerializedName("video_id")
    public int videoId;

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    public int getVideoId() {
        return videoId;
    }
}
