/*
 * Data holder for two optional names, a timestamp and a duration, with a mutable consumed flag
 * that starts as false.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class StringPairRecord {
    public final boolean ignoreOnce;
    @Nullable
    public final String primaryName;
    @Nullable
    public final String secondaryName;
    public boolean consumed;
    public final long timestamp;
    public final long durationMs;

    /**
     * Shorter form that takes the timestamp first; it sets ignoreOnce to false and durationMs to
     * 0.
     */
    public StringPairRecord(long timestamp, @Nullable String primaryName, @Nullable String secondaryName) {
        this(primaryName, secondaryName, timestamp, false, 0L);
    }

    public StringPairRecord(@Nullable String primaryName, @Nullable String secondaryName, long timestamp, boolean ignoreOnce, long durationMs) {
        this.primaryName = primaryName;
        this.secondaryName = secondaryName;
        this.timestamp = timestamp;
        this.consumed = false;
        this.ignoreOnce = ignoreOnce;
        this.durationMs = durationMs;
    }
}
