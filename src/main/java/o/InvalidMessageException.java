package o;

/** The message parse failure under the name that the builders and the message-set schema use. */
public class InvalidMessageException extends MessageParseException {
    public InvalidMessageException(String message) {
        super(message);
    }
}
