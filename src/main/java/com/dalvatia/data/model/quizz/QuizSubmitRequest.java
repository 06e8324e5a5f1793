/*
 * Request body with setters only: code can fill it but never read it back. Gson writes unset ints
 * as 0.
 */
package com.dalvatia.data.model.quizz;

import com.google.gson.annotations.SerializedName;

public class QuizSubmitRequest {

	/**
	 * With Gson's default null handling, an unset value here is left out of the JSON instead of
	 * being sent as null.
	 */
	@SerializedName("quiz_ref_id")
	private String quizRefId;

	@SerializedName("video_watched")
	private int videoWatched;

	@SerializedName("correct_answers")
	private int correctAnswers;


	public void setVideoWatched(int videoWatched){
		this.videoWatched = videoWatched;
	}

	public void setCorrectAnswers(int correctAnswers){
		this.correctAnswers = correctAnswers;
	}

	public void setQuizRefId(String quizRefId){
		this.quizRefId = quizRefId;
	}
}
