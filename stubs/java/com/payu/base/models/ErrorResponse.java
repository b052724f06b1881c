/* Stand-in for PayU's ErrorResponse (SDK not served): why the checkout could not go on. */
package com.payu.base.models;

public final class ErrorResponse {
    private String errorMessage;

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
