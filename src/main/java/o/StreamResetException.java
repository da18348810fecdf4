package o;

import java.io.IOException;

public final class StreamResetException extends IOException {
    public final StreamErrorCode errorCode;

    public StreamResetException(StreamErrorCode errorCode2) {
        // String.valueOf lets a null code appear as "null" in the message rather than throw.
        super("stream was reset: ".concat(String.valueOf(errorCode2)));
        this.errorCode = errorCode2;
    }
}
