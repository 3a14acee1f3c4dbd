package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The preferences file of the given name, private to the app. */
public final class LocalStore {
    public final SharedPreferences preferences;

    public LocalStore(Context context, String name) {
        this.preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
