package o;

/**
 * Cast message namespaces: a Cast namespace is a URN under urn:x-cast:.
 */
final class NamespaceUtils {
    private static final String PREFIX = "urn:x-cast:";

    private NamespaceUtils() {
    }

    /** The full namespace for the given name. */
    static String resolve(String name) {
        return PREFIX + name;
    }
}
