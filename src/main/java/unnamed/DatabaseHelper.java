package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

/**
 * A content provider of key-value rows, which CursorMapReader reads into a map.
 */
public final class DatabaseHelper {
    /** The key column, then the value column. */
    public static final String[] PROJECTION = {"key", "value"};

    public final ContentResolver contentResolver;
    public final Uri uri;

    public DatabaseHelper(ContentResolver contentResolver, Uri uri) {
        this.contentResolver = contentResolver;
        this.uri = uri;
    }
}
