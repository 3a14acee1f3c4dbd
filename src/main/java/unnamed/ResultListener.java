/*
 * Callback given a LifecycleListener on success or on error.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface ResultListener {

    void onResult(@NonNull LifecycleListener listener);

    void onError(@NonNull LifecycleListener listener);
}
