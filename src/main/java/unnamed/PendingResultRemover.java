/*
 * Status callback that removes its pending result from the client's pendingResults once any status
 * arrives, whatever that status is.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class PendingResultRemover implements PendingResult.StatusCallback {

    public final BasePendingResult result;

    public final ApiClient client;

    @Override
    public final void onStatus(Status status) {
        client.pendingResults.remove(result);
    }

    public PendingResultRemover(ApiClient client, BasePendingResult result) {
        this.client = client;
        this.result = result;
    }
}
