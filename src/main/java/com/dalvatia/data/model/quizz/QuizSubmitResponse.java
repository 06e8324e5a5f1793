package com.dalvatia.data.model.quizz;

import com.dalvatia.data.model.BaseResponse;

/**
 * Answer of a quiz submit. No endpoint sends it yet (RemoteDataSourceImpl.submitQuiz returns null),
 * so it carries only the BaseResponse fields.
 */
public class QuizSubmitResponse extends BaseResponse {
}
