package o;

/**
 * The list behind a repeated field, under the name that some messages of this package declare.
 */
public interface MessageList<E> extends ProtobufList<E> {
}
