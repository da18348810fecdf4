/*
 * Wraps one prepared OkHttp Request as a typed call that runs either synchronously through execute
 * or asynchronously through enqueue. Both paths pass the raw response to parseResponse. A 2xx body
 * is converted to T with Gson, a 204 or 205 gives null, and any other status throws HttpException
 * carrying the error body. Each run builds a new Call from the same Request, so one instance can
 * be run repeatedly.
 */
package com.drateria.sdk.core.http;

import com.drateria.sdk.util.IOUtils;

import java.io.IOException;
import java.lang.reflect.Type;

import com.google.gson.Gson;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;
import okhttp3.internal.connection.RealCall;
import okio.BufferedSource;

public class OkHttpCall<T> implements HttpCall<T> {

    private final OkHttpClient mHttpClient;
    private final Gson mGson;
    private final Request mRequest;
    private final Type mResponseType;

    public OkHttpCall(OkHttpClient httpClient, Gson gson, Request request, Type responseType) {
        mHttpClient = httpClient;
        mGson = gson;
        mRequest = request;
        mResponseType = responseType;
    }

    @Override
    public T execute() throws IOException, HttpException {
        // A fresh RealCall is built on each run because an OkHttp Call can only be executed once.
        Call call = new RealCall(mHttpClient, mRequest, false);
        return parseResponse(call.execute());
    }

    @Override
    public void enqueue(final HttpCallback<T> callback) {
        Call call = new RealCall(mHttpClient, mRequest, false);
        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                try {
                    // Conversion errors from parseResponse are routed to onFailure instead of
                    // leaving the OkHttp callback. These include HttpException for a non-2xx
                    // status and Gson parse errors.
                    callback.onSuccess(parseResponse(response));
                } catch (Exception e) {
                    callback.onFailure(e);
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailure(e);
            }
        });
    }

    /**
     * The raw response is rebuilt with a body that keeps the content type and length but cannot be
     * read. The copy stored in any HttpException therefore exposes no stream, while the real body
     * is closed on every exit path. For example, a 404 skips the Gson branch and ends in
     * HttpException(404, message, Response with an error body).
     */
    protected T parseResponse(okhttp3.Response rawResponse) throws IOException {
        ResponseBody responseBody = rawResponse.body();
        okhttp3.Response.Builder builder = new okhttp3.Response.Builder(rawResponse);
        builder.body(new NoContentResponseBody(responseBody.contentType(), responseBody.contentLength()));
        okhttp3.Response rawResponseWithoutBody = builder.build();
        int code = rawResponseWithoutBody.code();
        if (code >= 200 && code < 300) {
            // 204 and 205 carry no content, so Gson is never called on them and the caller
            // receives null for T.
            if (code == 204 || code == 205) {
                responseBody.close();
                return null;
            }
            try {
                return mGson.fromJson(responseBody.charStream(), mResponseType);
            } finally {
                responseBody.close();
            }
        }
        try {
            // The exception's Response holds the value returned by IOUtils.bufferResponse, not
            // responseBody, which the finally block closes.
            ResponseBody bufferedBody = IOUtils.bufferResponse(responseBody);
            throw new HttpException(rawResponseWithoutBody.code(), rawResponseWithoutBody.message(),
                    new Response<T>(rawResponseWithoutBody, null, bufferedBody));
        } finally {
            responseBody.close();
        }
    }

    /**
     * A placeholder body that reports metadata and throws from source(). Code that tries to reread
     * a response which has already been converted fails immediately instead of reading a consumed
     * stream.
     */
    static final class NoContentResponseBody extends ResponseBody {
        private final MediaType contentType;
        private final long contentLength;

        NoContentResponseBody(MediaType contentType, long contentLength) {
            this.contentType = contentType;
            this.contentLength = contentLength;
        }

        @Override
        public final MediaType contentType() {
            return contentType;
        }

        @Override
        public final long contentLength() {
            return contentLength;
        }

        @Override
        public final BufferedSource source() {
            throw new IllegalStateException("Cannot read raw response body of a converted body.");
        }
    }
}
