package com.dalvatia.data.model.quizz;

import com.dalvatia.data.model.BaseResponse;

/**
 * Answer of POST api/quiz/submit. QuizzQuestionViewModel reads only the status, so it carries only
 * the BaseResponse fields.
 */
public class QuizSubmitResponse extends BaseResponse {
}
