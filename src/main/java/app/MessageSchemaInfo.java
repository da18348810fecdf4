package app;

/**
 * What a message codec needs to know of a message type: its default instance, whether it uses the
 * message-set wire format, and its syntax (1 or 2).
 */
interface MessageSchemaInfo {
    BaseMessage defaultInstance();

    boolean usesMessageSetFormat();

    int syntax();
}
