/*
 * Schema migration that adds an extras BLOB column to transport_contexts and makes extras part of
 * its unique index.
 */
package o;

import android.database.sqlite.SQLiteDatabase;

public final class ContextsExtrasMigration implements SchemaManager.Migration {
    @Override // o.SchemaManager.Migration
    public final void migrate(SQLiteDatabase database) {
        database.execSQL("ALTER TABLE transport_contexts ADD COLUMN extras BLOB");
        // The new index is created before the old backend and priority index is dropped.
        database.execSQL("CREATE UNIQUE INDEX contexts_backend_priority_extras on transport_contexts(backend_name, priority, extras)");
        database.execSQL("DROP INDEX contexts_backend_priority");
    }
}
