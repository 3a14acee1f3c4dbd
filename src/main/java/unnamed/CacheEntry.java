/*
 * Immutable value type whose concrete class AutoValue generates from the abstract getters: size,
 * timestamp and flags, plus an etag, MIME type, tag and path that may each be null. A static
 * initializer sets DEFAULT_VALUE.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class CacheEntry {
    public abstract long getSize();
    public abstract long getTimestamp();
    public static final int DEFAULT_VALUE;

    @Nullable
    public abstract String getEtag();

    @NonNull
    public abstract int getFlags();

    static {
        DEFAULT_VALUE = 0;
        // Runs once at class load: builds a ConfigBuilder with size 0, flags 1 and timestamp 0,
        // and does not keep the built result.
        ConfigBuilderHolder.ConfigBuilder builder = new ConfigBuilderHolder.ConfigBuilder();
        builder.size = 0L;
        builder.setFlags(1);
        builder.timestamp = 0L;
        builder.build();
    }

    @Nullable
    public abstract String getMimeType();

    @Nullable
    public abstract String getTag();

    @Nullable
    public abstract String getPath();

    @AutoValue.Builder
    public static abstract class Builder {

    }
}
