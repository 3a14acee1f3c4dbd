package unnamed;

import com.google.android.gms.common.internal.BaseGmsClient;

/**
 * Hears both sides of a service connection: connected or suspended, and failed.
 */
public interface ClientConnectionListener extends BaseGmsClient.BaseConnectionCallbacks, BaseGmsClient.BaseOnConnectionFailedListener {
}
