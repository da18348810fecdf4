/*
 * Receives the result of an enqueued Call, or the error that ended it.
 */
package com.drateria.sdk.core;

public interface Callback<T> {

    void onSuccess(T data);

    void onFailure(Throwable error);
}
