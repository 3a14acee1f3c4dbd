package unnamed;

import java.util.List;

/**
 * Receives the conditional properties fetched from the service.
 */
public interface PropertiesCallback {
    void onProperties(List properties);
}
