package com.selmeria.traxxii.model.response;

import d.b.d.y.b_2;

public final class BaseResponse {
    /**
     * Starts as FALSE, so getSuccess returns FALSE until a value is set.
     */
    @b_2("status")
    public Boolean success = Boolean.FALSE;

    public final String getMessage() {
        return null;
    }

    public final Integer getStatus() {
        return null;
    }

    public final Boolean getSuccess() {
        return success;
    }

    public final void setSuccess(Boolean success) {
        this.success = success;
    }
}
