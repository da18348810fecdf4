package o;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Constants shared by the message classes. */
final class MessageInternals {
    /** String fields are encoded as UTF-8. */
    static final Charset CHARSET = StandardCharsets.UTF_8;

    private MessageInternals() {
    }
}
