/*
 * AutoValue type that groups a request's identity, its items, an optional code, message and error,
 * a timestamp and a duration. Every property except the two longs may be null.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class CacheEntry2 {
    @Nullable
    public abstract SourceIdentity getRequest();

    @Nullable
    public abstract List<RequestItem> getItems();

    @Nullable
    public abstract Integer getCode();

    @Nullable
    public abstract String getMessage();

    public abstract long getTimestamp();

    @Nullable
    public abstract RequestError getError();

    public abstract long getDuration();
}
