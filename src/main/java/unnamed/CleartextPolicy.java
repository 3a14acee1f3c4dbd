/*
 * Passes the per-host cleartext check to the NetworkSecurityPolicy that the caller supplies.
 */
package unnamed;

import android.security.NetworkSecurityPolicy;

public final class CleartextPolicy {
    /**
     * 当且仅当此应用程序允许通过明文连接到给定目标时返回true
     */
    public static boolean isCleartextPermitted(NetworkSecurityPolicy policy, String hostname) {
        return policy.isCleartextTrafficPermitted(hostname);
    }
}
