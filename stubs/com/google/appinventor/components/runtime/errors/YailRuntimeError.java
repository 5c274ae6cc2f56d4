package com.google.appinventor.components.runtime.errors;

/** Stand-in for the blocks runtime's YailRuntimeError (see README: stubs/): an error with a type for its alert's title. */
public class YailRuntimeError extends RuntimeException {
    private final String errorType;

    public YailRuntimeError(String message, String errorType) {
        super(message);
        this.errorType = errorType;
    }

    public String getErrorType() {
        return errorType;
    }
}
