/*
 * Holds two shared NewInstanceSchema instances created when the class initialises: a lite one that
 * is always built directly, and a full one loaded by reflection, which getFullSchema returns as
 * null when loading failed.
 */
package o;

final class SchemaProvider {
    private static final NewInstanceSchema fullSchema = loadFullSchema();
    private static final NewInstanceSchema liteSchema = new NewInstanceSchemaLite();

    static NewInstanceSchema getFullSchema() {
        return fullSchema;
    }

    static NewInstanceSchema getLiteSchema() {
        return liteSchema;
    }

    // Returns null when the full protobuf runtime is not on the classpath
    private static NewInstanceSchema loadFullSchema() {
        // Reflection avoids a compile-time dependency on the full implementation; any failure,
        // such as a missing class or constructor, is swallowed.
        try {
            return (NewInstanceSchema) Class.forName("androidx.datastore.preferences.protobuf.NewInstanceSchemaFull").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception e) {
            return null;
        }
    }
}
