package o;

/**
 * Base of the generated messages that name their base MessageBase: ExecutorFactory under this
 * name, with the same requests and registration.
 */
public abstract class MessageBase extends ExecutorFactory {
}
