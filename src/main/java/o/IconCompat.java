package o;

/**
 * The base of the lite generated messages in this copy; ExtensionRegistry keys its extensions by
 * containing message and field number.
 */
public abstract class IconCompat {

    /**
     * An extension registered for a containing message type.
     */
    public static class RegisteredExtension<ContainingType, Type> {
    }
}
