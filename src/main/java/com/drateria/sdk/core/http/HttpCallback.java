/*
 * Receives an enqueued HttpCall's body read as T, or the error that ended it.
 */
package com.drateria.sdk.core.http;

public interface HttpCallback<T> {

    void onSuccess(T data);

    void onFailure(Throwable error);
}
