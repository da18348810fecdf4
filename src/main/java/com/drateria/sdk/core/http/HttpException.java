package com.drateria.sdk.core.http;

import java.io.IOException;

/**
 * A response outside 2xx; the response keeps the buffered error body.
 */
public class HttpException extends IOException {

    private final int code;
    private final transient Response<?> response;

    public HttpException(int code, String message, Response<?> response) {
        super("HTTP " + code + " " + message);
        this.code = code;
        this.response = response;
    }

    public int getCode() {
        return code;
    }
}
