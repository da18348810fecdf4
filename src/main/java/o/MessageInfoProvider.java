package o;

/**
 * Gives the message info of the message classes it supports.
 */
interface MessageInfoProvider {
    boolean isSupported(Class cls);

    MessageSchemaInfo messageInfoFor(Class cls);
}
