package o;

/**
 * The protobuf parse failure (InvalidProtocolBufferException) under the name that the wire parser
 * uses.
 */
public class MessageParseException extends InvalidProtocolBufferException {
    public MessageParseException(String message) {
        super(message);
    }

    /** A tag whose wire type is none of the known ones. */
    public static class BadWireTypeException extends MessageParseException {
        public BadWireTypeException(String message) {
            super(message);
        }
    }
}
