package o;

/**
 * Base of the generated messages that name their base ProtoMessageBase: ExecutorFactory under this
 * name, with the same requests and registration.
 */
public abstract class ProtoMessageBase extends ExecutorFactory {
}
