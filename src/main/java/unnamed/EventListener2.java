/*
 * Receives a named event with its Bundle payload; both arguments are non-null.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;

public interface EventListener2 {
    void onEvent(@NonNull final String event, @NonNull final Bundle data);
}
