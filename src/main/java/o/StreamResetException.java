/*
 * IOException for a reset HTTP/2 stream that keeps the ErrorCode both in its message and in a
 * public field.
 */
package o;

import java.io.IOException;

import okhttp3.internal.http2.ErrorCode;

public final class StreamResetException extends IOException {
    public final ErrorCode errorCode;

    public StreamResetException(ErrorCode errorCode2) {
        super("stream was reset: ".concat(String.valueOf(errorCode2)));
        this.errorCode = errorCode2;
    }
}
