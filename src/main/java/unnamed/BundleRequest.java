/*
 * A two-way request that unwraps the response Bundle to its nested "data" bundle before
 * completing.
 */
package unnamed;

import android.os.Bundle;

public final class BundleRequest extends PendingRequest<Bundle> {
    public BundleRequest(int i, Bundle bundle) {
        super(i, 1, bundle);
    }

    @Override
    public final boolean isOneWay() {
        return false;
    }

    @Override
    public final void handleResponse(Bundle bundle) {
        Bundle result;
        Bundle data = bundle.getBundle("data");
        // A response with no "data" entry completes with Bundle.EMPTY rather than null.
        if (data != null) {
            result = data;
        } else {
            result = Bundle.EMPTY;
        }
        complete(result);
    }
}
