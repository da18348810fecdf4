package o;

/**
 * Base of the generated messages that name their base LiteMessage: ExecutorFactory under this
 * name, with the same requests and registration.
 */
public abstract class LiteMessage extends ExecutorFactory {
}
