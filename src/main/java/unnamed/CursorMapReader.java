/*
 * Reads every row of a content-provider query into a map, using column 0 as the key and column 1
 * as the value. The cursor is closed whether reading succeeds or throws.
 */
package unnamed;

import android.database.Cursor;

import androidx.collection.ArrayMap;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class CursorMapReader {

    public final DatabaseHelper source;

    public final Object readAll() {
        DatabaseHelper ferretDatabase = this.source;
        Cursor query = ferretDatabase.contentResolver.query(ferretDatabase.uri, DatabaseHelper.PROJECTION, null, null, null);
        if (query == null) {
            // A null cursor has nothing to close, so an empty immutable map is returned here,
            // before the try.
            return Collections.emptyMap();
        }
        try {
            int count = query.getCount();
            if (count == 0) {
                // The finally still closes the cursor on this early return.
                return Collections.emptyMap();
            }
            // Up to 256 rows go into a compact ArrayMap. Larger results use a HashMap sized to the
            // count with load factor 1, so that many rows fit without rehashing.
            Map arrayMap = count <= 256 ? new ArrayMap(count) : new HashMap(count, 1.0f);
            while (query.moveToNext()) {
                // When a key repeats, the later row overwrites the earlier value.
                arrayMap.put(query.getString(0), query.getString(1));
            }
            return arrayMap;
        } finally {
            query.close();
        }
    }

    public CursorMapReader(DatabaseHelper ferretDatabase) {
        this.source = ferretDatabase;
    }
}
