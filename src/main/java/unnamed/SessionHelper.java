/*
 * Static one-line helpers: one sets a Bundle as PlaybackState extras, the other stores a flag
 * under the "isImportant" key.
 */
package unnamed;

import android.media.session.PlaybackState;
import android.os.Bundle;
import android.os.PersistableBundle;

public final class SessionHelper {

    public static void applyExtras(PlaybackState.Builder builder, Bundle bundle) {
        builder.setExtras(bundle);
    }

    public static void putImportant(PersistableBundle bundle, boolean important) {
        bundle.putBoolean("isImportant", important);
    }
}
