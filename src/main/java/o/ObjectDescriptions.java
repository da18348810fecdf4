package o;

/**
 * The parts of an object's identity form: its simple class name and its identity hash in hex.
 */
public final class ObjectDescriptions {
    private ObjectDescriptions() {
    }

    public static String simpleClassName(Object object) {
        return object.getClass().getSimpleName();
    }

    public static String identityHash(Object object) {
        return Integer.toHexString(System.identityHashCode(object));
    }
}
