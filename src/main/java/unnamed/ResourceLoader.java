package unnamed;

import androidx.annotation.NonNull;

/**
 * Builds a {@link Resource} for a {@link Key}.
 */
public interface ResourceLoader<T, Y> {
    /**
     * Must not return null.
     */
    @NonNull
    Resource<T, Y> load(@NonNull final Key key);
    /**
     * Releases whatever the loader holds.
     */
    void teardown();
}
