/*
 * Holds the success flag and message of a response, filled by Gson from the "status" and "message"
 * keys. Success starts as false, so a response without "status" reads as unsuccessful. getStatus
 * and getSuccess return the same field.
 */
package com.selmeria.traxxii.model.response;

import com.google.gson.annotations.SerializedName;

public final class BaseResponse {
    @SerializedName("status")
    public Boolean success = Boolean.FALSE;
    @SerializedName("message")
    public String message;

    public final String getMessage() {
        return message;
    }

    public final Boolean getStatus() {
        return success;
    }

    public final Boolean getSuccess() {
        return success;
    }

    public final void setSuccess(Boolean success) {
        this.success = success;
    }
}
