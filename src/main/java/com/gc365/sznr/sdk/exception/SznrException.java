package com.gc365.sznr.sdk.exception;

import lombok.Getter;

/**
 * Thrown by every call: the server refused it, or it could not be sent or read.
 */
@Getter
public class SznrException extends Exception {

    /** 服务端返回的错误码，没有返回时为 null */
    private final Integer code;

    public SznrException(Integer code, String message) {
        super(message);
        this.code = code;
    }

    public SznrException(Throwable cause) {
        super(cause);
        this.code = null;
    }
}
