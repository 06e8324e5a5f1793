/*
 * Gson model for the video list reply, with an int status, a message, and a list of entries. Each
 * entry carries a video_id, a coin amount, a reward type, titles and a task status. The class does
 * not extend BaseResponse, so error_code and error_desc keys are not read.
 */
package com.dalvatia.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VideoResponse {

	/**
	 * Public as well as reachable through getBody, and null when the body key is absent.
	 */
	@SerializedName("body")
	public List<BodyItem> body;

	@SerializedName("message")
	private String message;

	/**
	 * Declared here because this class does not inherit the status from BaseResponse. An absent
	 * key leaves it at 0.
	 */
	@SerializedName("status")
	public int status;

	public void setBody(List<BodyItem> body){
		this.body = body;
	}

	public List<BodyItem> getBody(){
		return body;
	}

	public void setMessage(String message){
		this.message = message;
	}

	public String getMessage(){
		return message;
	}

	public void setStatus(int status){
		this.status = status;
	}

	public int getStatus(){
		return status;
	}

	/**
	 * Non-static inner class, so entries built in code need an enclosing VideoResponse. Its
	 * videoId uses the same video_id key that VideoSubmitRequest sends.
	 */
	public class BodyItem {

		@SerializedName("sub_title")
		private String subTitle;

		@SerializedName("coins")
		private int coins;

		@SerializedName("reward_type")
		private String rewardType;

		@SerializedName("title")
		private String title;

		@SerializedName("video_id")
		private int videoId;

		/**
		 * Kept as a raw string, with no set of allowed values defined here.
		 */
		@SerializedName("task_status")
		private String taskStatus;


		public void setTaskStatus(String taskStatus) {
			this.taskStatus = taskStatus;
		}

		public String getTaskStatus() {
			return taskStatus;
		}

		public void setSubTitle(String subTitle) {
			this.subTitle = subTitle;
		}

		public String getSubTitle() {
			return subTitle;
		}

		public void setCoins(int coins) {
			this.coins = coins;
		}

		public int getCoins() {
			return coins;
		}

		public void setRewardType(String rewardType) {
			this.rewardType = rewardType;
		}

		public String getRewardType() {
			return rewardType;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		public String getTitle() {
			return title;
		}

		public void setVideoId(int videoId) {
			this.videoId = videoId;
		}

		public int getVideoId() {
			return videoId;
		}
	}
}
