package unnamed;

import android.database.sqlite.SQLiteDatabase;

/**
 * The transport store's database schema, brought from one version to the next by migrations.
 */
public final class SchemaManager {

    /**
     * One step of the schema, applied to the open database.
     */
    public interface Migration {
        void migrate(SQLiteDatabase database);
    }
}
