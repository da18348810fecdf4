package o;

import java.io.IOException;

/**
 * The parse failure of the protobuf copy in this package: Utf8Decoder throws it for bytes that are
 * not well-formed UTF-8 (an overlong form, a surrogate, a code point past U+10FFFF or a missing
 * trail byte).
 */
public class InvalidProtocolBufferException extends IOException {
    public InvalidProtocolBufferException(String message) {
        super(message);
    }

    /** The failure for malformed UTF-8 input. */
    static InvalidProtocolBufferException setSplashScreenMessageColor() {
        return new InvalidProtocolBufferException("Protocol message had invalid UTF-8.");
    }
}
