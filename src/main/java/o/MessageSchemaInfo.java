package o;

/**
 * What a message codec needs to know of a message type: its default instance, its syntax and
 * whether it uses the message-set wire format.
 */
interface MessageSchemaInfo {
    MessageInstance getDefaultInstance();

    SyntaxVersion getSyntax();

    boolean isMessageSet();
}
