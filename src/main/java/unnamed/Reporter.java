/*
 * Contract for something with an optional name that records long-keyed strings and can be reset.
 */
package unnamed;

import androidx.annotation.Nullable;

public interface Reporter {
    @Nullable
    String getName();

    void reset();

    void record(long k, String str);
}
