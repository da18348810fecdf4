package app;

/**
 * Holds the built-in extension schema and the full one, which is loaded by reflection when it is
 * on the classpath.
 */
final class ExtensionSchemaHolder {
    private static final ExtensionSchemaBase<?> LITE_SCHEMA = new LiteExtensionSchema();

    /**
     * Loaded once at class initialisation. Any failure, such as the class being absent or its
     * constructor throwing, leaves this null instead of failing here.
     */
    private static final ExtensionSchemaBase<?> FULL_SCHEMA = loadFullSchema();

    private static ExtensionSchemaBase<?> loadFullSchema() {
        try {
            Class<?> clazz =
                    Class.forName("androidx.datastore.preferences.protobuf.ExtensionSchemaFull");
            return (ExtensionSchemaBase<?>) clazz.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns the built-in extension schema.
     */
    static ExtensionSchemaBase<?> getLiteSchema() {
        return LITE_SCHEMA;
    }

    /**
     * Returns the full extension schema, or throws if it could not be loaded.
     */
    static ExtensionSchemaBase<?> getFullSchema() {
        if (FULL_SCHEMA != null) {
            return FULL_SCHEMA;
        }
        // The load failure only surfaces when the full schema is actually requested.
        throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
    }
}
