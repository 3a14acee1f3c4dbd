/*
 * Accepts one event that has already been serialized to a JSON string.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface EventSink {
    void accept(@NonNull String eventJson);
}
