/*
 * Pairs a raw OkHttp response with either a converted body or an error body. The code, message,
 * headers and toString all come from the raw response.
 */
package com.drateria.sdk.core.http;

import okhttp3.Headers;
import okhttp3.ResponseBody;

public class Response<T> {
    private final okhttp3.Response mRawResponse;
    private final T mBody;
    private final ResponseBody mErrorBody;

    /**
     * The constructor is package-private. OkHttpCall uses it for a non-2xx response, passing a
     * null body and a buffered error body.
     */
    Response(okhttp3.Response rawResponse, T body, ResponseBody errorBody) {
        mRawResponse = rawResponse;
        mBody = body;
        mErrorBody = errorBody;
    }

    public okhttp3.Response getRaw() {
        return mRawResponse;
    }

    public int getCode() {
        return mRawResponse.code();
    }

    public String getMessage() {
        return mRawResponse.message();
    }

    public Headers getHeaders() {
        return mRawResponse.headers();
    }

    public boolean isSuccessful() {
        // Uses the same 2xx range as OkHttpCall.parseResponse, so 204 counts as successful and 304
        // does not.
        return 200 <= mRawResponse.code() && mRawResponse.code() < 300;
    }

    public T getBody() {
        return mBody;
    }

    public ResponseBody getErrorBody() {
        return mErrorBody;
    }

    @Override public String toString() {
        return mRawResponse.toString();
    }
}
