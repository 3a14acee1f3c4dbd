/*
 * Reads the boolean "isBot" entry of a PersistableBundle, which is false when the entry is absent.
 */
package unnamed;

import android.os.PersistableBundle;

public final class BotFlagReader {

    public static boolean isBot(PersistableBundle bundle) {
        return bundle.getBoolean("isBot");
    }
}
