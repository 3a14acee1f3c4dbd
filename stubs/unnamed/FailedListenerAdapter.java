// Stand-in: the adapter handing a client's connection failure to the app's ConnectionFailedListener (no served package holds it); only the members ScopedClient calls.
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;

public final class FailedListenerAdapter implements BaseGmsClient.BaseOnConnectionFailedListener {
    public final ConnectionFailedListener listener;

    public FailedListenerAdapter(ConnectionFailedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        listener.onConnectionFailed(result);
    }
}
