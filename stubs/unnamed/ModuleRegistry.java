// Stand-in: Google Play services' request channel for bundles (no served package holds it); only the member ResultPair2 calls.
package unnamed;

import android.os.Bundle;

import java.io.IOException;

/**
 * Sends a request bundle to Play services. No service is bound, so every request fails.
 */
public final class ModuleRegistry {

    public Task<Bundle> sendBundle(Bundle request) {
        CompletableTask<Bundle> task = new CompletableTask<>();
        task.setException(new IOException("SERVICE_NOT_AVAILABLE"));
        return task;
    }
}
