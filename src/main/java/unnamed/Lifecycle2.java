package unnamed;

import android.os.Bundle;

/**
 * Takes an event by name with its parameters.
 */
public interface Lifecycle2 {
    void logEvent(String name, Bundle params);
}
