package app;

/**
 * Base of the generated messages of this package: o.LiteMessage (o.ExecutorFactory) under this
 * package's name.
 */
public abstract class LiteMessage extends o.LiteMessage {
}
