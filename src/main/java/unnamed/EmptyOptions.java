/*
 * Options object with no settings, shared through one instance; any object that is not an
 * EmptyOptions is unequal to it.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;

public final class EmptyOptions implements Api.ApiOptions {

    @NonNull
    public static final EmptyOptions INSTANCE = new EmptyOptions();

    public final boolean equals(@Nullable Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EmptyOptions)) {
            return false;
        }
        return ObjectUtils.equal(null, null) && ObjectUtils.equal(null, null) && ObjectUtils.equal(null, null) && ObjectUtils.equal(null, null) && ObjectUtils.equal(null, null);
    }

    public final int hashCode() {
        // Hashes a fixed array of defaults, so every instance gets the same hash code.
        return Arrays.hashCode(new Object[]{Boolean.FALSE, Boolean.FALSE, null, Boolean.FALSE, Boolean.FALSE, null, null, null, null});
    }
}
