package unnamed;

import com.google.android.gms.common.ConnectionResult;

/**
 * A failed connection waiting to be resolved, with the id of the client it came from.
 */
public final class PendingResolution {
    public final ConnectionResult connectionResult;
    public final int clientId;

    public PendingResolution(ConnectionResult connectionResult, int clientId) {
        this.connectionResult = connectionResult;
        this.clientId = clientId;
    }
}
