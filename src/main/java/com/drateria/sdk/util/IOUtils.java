/*
 * Reads an OkHttp response body fully into memory and returns a new body backed by that buffer,
 * with the original content type and length. The returned body can be read independently of the
 * original source.
 */
package com.drateria.sdk.util;

import java.io.IOException;

import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;

public class IOUtils {

    public static ResponseBody bufferResponse(ResponseBody responseBody) throws IOException {
        Buffer buffer = new Buffer();
        BufferedSource bufferedSource = responseBody.source();
        // This drains the original source completely, so only the returned body still holds the
        // data.
        bufferedSource.readAll(buffer);
        responseBody = ResponseBody.create(responseBody.contentType(), responseBody.contentLength(), buffer);
        return responseBody;
    }
}
