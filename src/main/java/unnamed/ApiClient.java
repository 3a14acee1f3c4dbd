package unnamed;

import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * An API client and the results it still waits for.
 */
public final class ApiClient {
    public final Set<BasePendingResult> pendingResults = Collections.synchronizedSet(new HashSet<>());
}
