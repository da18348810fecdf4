package o;

/** The parse failures that the wire-format classes throw or wrap. */
final class ProtocolErrors {
    private ProtocolErrors() {
    }

    static MessageParseException invalidWireType() {
        return new MessageParseException.BadWireTypeException("Protocol message tag had invalid wire type.");
    }
}
