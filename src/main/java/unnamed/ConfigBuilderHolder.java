/*
 * Holds a cache entry's size, timestamp and flags as immutable fields and returns null for the
 * etag, MIME type, tag and path. The nested builder keeps each value boxed, with null meaning not
 * set, and build makes no entry until all three are present.
 */
package unnamed;

import androidx.annotation.Nullable;

/**
 * The cache entry its builder makes: size, timestamp and flags as set, the other values absent.
 */
public final class ConfigBuilderHolder extends CacheEntry {
    public final long size;
    public final long timestamp;
    public final int flags;

    public ConfigBuilderHolder(long size, long timestamp, int flags) {
        this.size = size;
        this.timestamp = timestamp;
        this.flags = flags;
    }

    @Override
    public long getSize() {
        return size;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    @Nullable
    @Override
    public String getEtag() {
        return null;
    }

    @Override
    public int getFlags() {
        return flags;
    }

    @Nullable
    @Override
    public String getMimeType() {
        return null;
    }

    @Nullable
    @Override
    public String getTag() {
        return null;
    }

    @Nullable
    @Override
    public String getPath() {
        return null;
    }

    public static final class ConfigBuilder extends CacheEntry.Builder {
        public Long size;
        public Long timestamp;
        public Integer flags;

        public final ConfigBuilder setFlags(int flags) {
            this.flags = flags;
            return this;
        }

        /**
         * Every missing name is gathered before throwing, so one error lists them all; with only
         * flags set the message reads "Missing required properties: size timestamp".
         */
        public final CacheEntry build() {
            String missing = "";
            if (this.size == null) {
                missing += " size";
            }
            if (this.timestamp == null) {
                missing += " timestamp";
            }
            if (this.flags == null) {
                missing += " flags";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Unboxing here cannot meet a null, since each null was rejected above.
            return new ConfigBuilderHolder(this.size, this.timestamp, this.flags);
        }
    }
}
