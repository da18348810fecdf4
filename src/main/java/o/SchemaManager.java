package o;

import android.database.sqlite.SQLiteDatabase;

/**
 * Holds the steps that bring the transport database's schema from one version to the next.
 */
public final class SchemaManager {
    private SchemaManager() {
    }

    /**
     * One schema step, run on the open database.
     */
    public interface Migration {
        void migrate(SQLiteDatabase database);
    }
}
