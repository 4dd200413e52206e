package com.bralanix.serviceapi.exception;

import java.io.IOException;

/**
 * A failed service call: the error code (an ErrorCode code or the server's code), the server's
 * message and any error data. An IOException, so OkHttp hands it from an interceptor to the call.
 */
public class ServiceException extends IOException {
    private final int errorCode;
    private final String errorMessage;
    private final Object errorData;

    public ServiceException(int errorCode, String errorMessage, Object errorData) {
        super(errorMessage);
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.errorData = errorData;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public Object getErrorData() {
        return errorData;
    }
}
