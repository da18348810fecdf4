package com.drateria.sdk.core.http;

import java.io.IOException;

/**
 * An HTTP request whose body is read as T.
 */
public interface HttpCall<T> {

    T execute() throws IOException, HttpException;

    void enqueue(HttpCallback<T> callback);
}
