/*
 * Creates two MapSchema instances once, at class load: the full one through reflection and the
 * lite one directly.
 */
package o;

final class SchemaHolder {
    private static final MapSchema fullSchema;
    private static final MapSchema liteSchema;

    static {
        MapSchema schema;
        try {
            // Loaded reflectively; stays null when the class cannot be created.
            schema = (MapSchema) Class.forName("com.google.protobuf.MapFieldSchemaFull").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception e) {
            schema = null;
        }
        fullSchema = schema;
        liteSchema = new MapSchema();
    }

    static MapSchema lite() {
        return liteSchema;
    }

    /**
     * Returns null when the reflective load failed, so callers must check before use.
     */
    static MapSchema full() {
        return fullSchema;
    }
}
