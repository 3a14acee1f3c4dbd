/*
 * Looks up a Glide encoder by data class, returning the first registered entry whose class is the
 * requested class or one of its supertypes.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Encoder;

import java.util.ArrayList;

public final class EncoderLookup {
    /**
     * This raw list is searched in order and the first match wins, so the order of entries sets
     * precedence.
     */
    public final ArrayList entries = new ArrayList();

    public static final class EncoderEntry<T> {
        public final Class<T> dataClass;
        public final Encoder<T> encoder;

        public EncoderEntry(@NonNull Class<T> cls, @NonNull Encoder<T> encoder) {
            this.dataClass = cls;
            this.encoder = encoder;
        }
    }

    @Nullable
    public final synchronized <Z> Encoder<Z> getEncoder(@NonNull Class<Z> cls) {
        int size = this.entries.size();
        for (int i = 0; i < size; i++) {
            EncoderEntry encoderEntry = (EncoderEntry) this.entries.get(i);
            // Example: an entry for Object placed before one for Bitmap is matched first for
            // Bitmap, so the Bitmap encoder is never returned.
            if (encoderEntry.dataClass.isAssignableFrom(cls)) {
                return encoderEntry.encoder;
            }
        }
        // Returns null when no entry matches, so callers must handle a missing encoder.
        return null;
    }
}
