package app;

/**
 * The list behind a repeated field (o.ProtobufList), under the name that the messages
 * of this package declare.
 */
public interface MessageList<E> extends o.MessageList<E> {
}
