/*
 * Equality checks identity first and rejects anything that is not a ListenerKey.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class ListenerKey<L> {

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListenerKey)) {
            return false;
        }
        ((ListenerKey) obj).getClass();
        throw null;
    }

    @Override
    public final int hashCode() {
        System.identityHashCode(null);
        throw null;
    }
}
