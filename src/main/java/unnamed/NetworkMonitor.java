package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

/**
 * Follows the device's network: while none is available the network mode is offline (1), which
 * NetworkUtils falls back to when the system gives no connection information.
 */
public final class NetworkMonitor {
  private static final NetworkMonitor INSTANCE = new NetworkMonitor();

  public final ConnectivityManager.NetworkCallback networkCallback =
      new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
          NetworkSettings.getInstance().mode = 0;
        }

        @Override
        public void onLost(Network network) {
          NetworkSettings.getInstance().mode = 1;
        }
      };

  private NetworkMonitor() {}

  public static NetworkMonitor getInstance() {
    return INSTANCE;
  }
}
