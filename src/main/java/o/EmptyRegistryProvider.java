/*
 * Gives an extension registry. If the datastore-preferences ExtensionRegistry class can be loaded,
 * it calls that class's static getEmptyRegistry; otherwise it returns ExtensionRegistry.EMPTY.
 */
package o;

final class EmptyRegistryProvider {
    /**
     * Looked up once during static initialization, and null when the class is absent.
     */
    private static Class<?> registryClass = findRegistryClass();

    private static Class<?> findRegistryClass() {
        try {
            return Class.forName("androidx.datastore.preferences.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    public static ExtensionRegistry getEmptyRegistry() {
        Class<?> cls = registryClass;
        if (cls != null) {
            try {
                // Any reflective or cast failure falls through to ExtensionRegistry.EMPTY, so
                // this method never throws.
                return (ExtensionRegistry) cls.getDeclaredMethod("getEmptyRegistry").invoke(null);
            } catch (Exception unused) {
            }
        }
        return ExtensionRegistry.EMPTY;
    }
}
