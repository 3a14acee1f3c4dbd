/*
 * A request expecting no value: it completes with null when the response bundle has ack true, and
 * fails otherwise.
 */
package unnamed;

import android.os.Bundle;

public final class OneWayRequest extends PendingRequest<Void> {
    public OneWayRequest(int key, Bundle requestBundle) {
        super(key, 2, requestBundle);
    }

    @Override
    public final void handleResponse(Bundle resultData) {
        // A missing "ack" key reads as false, so such a response fails.
        if (resultData.getBoolean("ack", false)) {
            complete(null);
        } else {
            fail(new RequestException("Invalid response to one way request", null));
        }
    }

    @Override
    public final boolean isOneWay() {
        return true;
    }
}
