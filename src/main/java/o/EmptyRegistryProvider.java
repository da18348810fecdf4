package o;

final class EmptyRegistryProvider {
    /**
     * Resolved once when the class initializes. It is null when that class is not on the
     * classpath.
     */
    private static Class<?> registryClass = findRegistryClass();

    private static Class<?> findRegistryClass() {
        try {
            return Class.forName("androidx.datastore.preferences.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    public static ExtensionsRegistry getEmptyRegistry() {
        Class<?> cls = registryClass;
        if (cls != null) {
            try {
                // Any reflective or cast failure falls through to ExtensionsRegistry.EMPTY, so
                // this method never throws.
                return (ExtensionsRegistry) cls.getDeclaredMethod("getEmptyRegistry").invoke(null);
            } catch (Exception unused) {
            }
        }
        return ExtensionsRegistry.EMPTY;
    }
}
