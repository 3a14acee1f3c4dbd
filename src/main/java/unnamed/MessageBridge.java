/*
 * Contract for dispatching named events with an optional Bundle, for requesting a session tied to
 * an EventListener2, which may come back null, and for reporting a status string.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface MessageBridge {
    void dispatchEvent(@NonNull String str, @NonNull String str2, @Nullable Bundle bundle);

    @Nullable
    SessionHandle requestSession(@NonNull String str, @NonNull EventListener2 listener);

    void notifyStatus(@NonNull String str);

    public interface BridgeMarker {
    }
}
