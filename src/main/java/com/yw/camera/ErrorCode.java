/*
 * Holds one code, REMOTE_EXCEPTION, whose value getCode returns as -1.
 */
package com.yw.camera;

/**
 * Codes returned by CameraManager when the service call itself fails.
 */
public enum ErrorCode {
    REMOTE_EXCEPTION(-1),
    ;

    private final int code;

    ErrorCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
