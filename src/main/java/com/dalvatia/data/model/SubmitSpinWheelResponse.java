package com.dalvatia.data.model;

/**
 * Answer of POST api/spinwheel/submit. Callers read only the status from BaseResponse.
 */
public class SubmitSpinWheelResponse extends BaseResponse {
}
