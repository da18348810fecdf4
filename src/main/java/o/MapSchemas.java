package o;

final class MapSchemas {
    /**
     * Null when the full protobuf schema class cannot be loaded, so callers must then use the
     * fallback.
     */
    private static final MapSchema reflected = createReflected();
    private static final MapSchema fallback = new FallbackMapSchema();

    static MapSchema getReflected() {
        return reflected;
    }

    static MapSchema getFallback() {
        return fallback;
    }

    // Loads the full schema by reflection; null when that class is not available
    private static MapSchema createReflected() {
        try {
            return (MapSchema) Class.forName("androidx.datastore.preferences.protobuf.MapFieldSchemaFull").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception unused) {
            return null;
        }
    }
}
