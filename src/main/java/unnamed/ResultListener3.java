/*
 * A deprecated single-method listener that is given a non-null ConfigResult.
 */
package unnamed;

import androidx.annotation.NonNull;

@Deprecated
public interface ResultListener3 {

    void onResult(@NonNull ConfigResult result);
}
