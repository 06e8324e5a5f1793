/*
 * Gson model for the trivia reply plus per-question state. Gson reads the top-level status,
 * message and body. The body carries coins_per_question, an image prefix, the quiz_ref_id and the
 * question list. Each question also holds ans_status, user_selected_option and
 * user_selected_option_text, which have no SerializedName. Gson would map them only from keys with
 * exactly those names, so otherwise they stay false and null until set through their setters.
 */
package com.dalvatia.data.model.quizz;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QuizResponse {

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	/**
	 * Declared here because the class does not inherit BaseResponse. An absent key leaves it at 0.
	 */
	@SerializedName("status")
	 public int status;


	@SerializedName("body")
	private Body body;

	@SerializedName("message")
	private String message;

	public void setBody(Body body){
		this.body = body;
	}

	public Body getBody(){
		return body;
	}

	public void setMessage(String message){
		this.message = message;
	}

	public String getMessage(){
		return message;
	}

	/**
	 * Static nested class, so Gson and callers can create it without an outer QuizResponse.
	 */
	public static class Body {

		/**
		 * A single int shared by every question. Any total, such as 5 questions times 10 coins
		 * giving 50, is left to callers.
		 */
		@SerializedName("coins_per_question")
		private int coinsPerQuestion;

		/**
		 * Stored apart from each item's img, and nothing in this class joins the two strings.
		 */
		@SerializedName("img_prefix")
		private String imgPrefix;

		@SerializedName("quizQuestions")
		private List<QuizQuestionsItem> quizQuestions;

		/**
		 * Uses the same key as QuizSubmitRequest.quizRefId, so the value read here can be copied
		 * into the submit request unchanged.
		 */
		@SerializedName("quiz_ref_id")
		private String quizRefId;



		public int getCoinsPerQuestion() {
			return coinsPerQuestion;
		}

		public void setCoinsPerQuestion(int coinsPerQuestion) {
			this.coinsPerQuestion = coinsPerQuestion;
		}

		public void setQuizQuestions(List<QuizQuestionsItem> quizQuestions){
			this.quizQuestions = quizQuestions;
		}

		public List<QuizQuestionsItem> getQuizQuestions(){
			return quizQuestions;
		}

		public void setQuizRefId(String quizRefId){
			this.quizRefId = quizRefId;
		}

		public String getQuizRefId(){
			return quizRefId;
		}

		public void setImgPrefix(String imgPrefix){
			this.imgPrefix = imgPrefix;
		}

		public String getImgPrefix(){
			return imgPrefix;
		}
	}

	public static class QuizQuestionsItem {

		/**
		 * The four options arrive as separate strings keyed option_A to option_D. No comparison
		 * with answer or user_selected_option happens in this class.
		 */
		@SerializedName("option_D")
		private String optionD;

		@SerializedName("option_B")
		private String optionB;

		@SerializedName("img")
		private String img;

		@SerializedName("option_C")
		private String optionC;

		@SerializedName("question")
		private String question;

		@SerializedName("answer")
		private String answer;

		/**
		 * Kept as a raw string, with no allowed values defined here.
		 */
		@SerializedName("q_type")
		private String qType;

		@SerializedName("q_id")
		private int qId;

		@SerializedName("option_A")
		private String optionA;

		/**
		 * Defaults to false, so an unanswered question reads the same as a wrongly answered one
		 * until this is set.
		 */
		private boolean ans_status;
		private String user_selected_option;
		private String user_selected_option_text;


		public boolean isAns_status() {
			return ans_status;
		}

		public void setAns_status(boolean ans_status) {
			this.ans_status = ans_status;
		}

		public String getUser_selected_option() {
			return user_selected_option;
		}

		public void setUser_selected_option(String user_selected_option) {
			this.user_selected_option = user_selected_option;
		}

		public String getUser_selected_option_text() {
			return user_selected_option_text;
		}

		public void setUser_selected_option_text(String user_selected_option_text) {
			this.user_selected_option_text = user_selected_option_text;
		}


		public void setOptionD(String optionD){
			this.optionD = optionD;
		}

		public String getOptionD(){
			return optionD;
		}

		public void setOptionB(String optionB){
			this.optionB = optionB;
		}

		public String getOptionB(){
			return optionB;
		}

		public void setImg(String img){
			this.img = img;
		}

		public String getImg(){
			return img;
		}

		public void setOptionC(String optionC){
			this.optionC = optionC;
		}

		public String getOptionC(){
			return optionC;
		}

		public void setQuestion(String question){
			this.question = question;
		}

		public String getQuestion(){
			return question;
		}

		public void setAnswer(String answer){
			this.answer = answer;
		}

		public String getAnswer(){
			return answer;
		}

		public void setQType(String qType){
			this.qType = qType;
		}

		public String getQType(){
			return qType;
		}

		public void setQId(int qId){
			this.qId = qId;
		}

		public int getQId(){
			return qId;
		}

		public void setOptionA(String optionA){
			this.optionA = optionA;
		}

		public String getOptionA(){
			return optionA;
		}
	}
}
