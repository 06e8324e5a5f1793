/*
 * Common reply fields that Gson maps from the status, error_code and error_desc keys, which
 * subclasses inherit beside their own body and message.
 */
package com.dalvatia.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BaseResponse {

    @SerializedName("status")
    @Expose
    public int status;

    @SerializedName("error_code")
    @Expose
    public String errorCode;

    @SerializedName("error_desc")
    @Expose
    public String errorDesc;
}
