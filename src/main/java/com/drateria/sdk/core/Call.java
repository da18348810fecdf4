package com.drateria.sdk.core;

/**
 * A request run now (execute) or in the background (enqueue).
 */
public interface Call<T> {

    T execute() throws Exception;

    void enqueue(Callback<T> callback);
}
