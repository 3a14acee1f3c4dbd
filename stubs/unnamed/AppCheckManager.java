// Stand-in: the realtime database's persistent connection to its server (no served package holds it); only the members AppBackgroundListener, AppCheckFinishListener and QueryListener call.
package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * Keeps the listens, interrupt flags and token state a connection would use. No connection is made,
 * so it never counts as connected and nothing is sent.
 */
public final class AppCheckManager implements StateFlagHandler {

    /** Told the server's answer to a request. */
    public interface AppCheckCallback {
        void onResult(Map result);
    }

    /** A query's path and parameters; the key listens are kept under. */
    public static final class ListenQuerySpec {
        public final List<String> path;
        public final Map<String, Object> queryParams;

        public ListenQuerySpec(List<String> path, Map<String, Object> queryParams) {
            this.path = path;
            this.queryParams = queryParams;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof ListenQuerySpec && path.equals(((ListenQuerySpec) o).path)
                    && queryParams.equals(((ListenQuerySpec) o).queryParams);
        }

        @Override
        public int hashCode() {
            return path.hashCode() * 31 + queryParams.hashCode();
        }

        @Override
        public String toString() {
            return QueryUtils.pathToString(path) + " (params: " + queryParams + ")";
        }
    }

    /** A listen kept until it is removed. */
    public static final class OutstandingListen {
        public final ListenCompletionCallback listener;
        public final ListenQuerySpec query;
        public final Long tag;
        public final DataSource.ResponseCallback hashCallback;

        public OutstandingListen(ListenCompletionCallback listener, ListenQuerySpec query, Long tag,
                DataSource.ResponseCallback hashCallback) {
            this.listener = listener;
            this.query = query;
            this.tag = tag;
            this.hashCallback = hashCallback;
        }
    }

    public final Logger2 logger;
    public final HashMap<ListenQuerySpec, OutstandingListen> listens = new HashMap<>();
    public final HashSet<String> flags = new HashSet<>();
    public String appCheckToken;
    public boolean forceAppCheckTokenRefresh;
    public int invalidAppCheckTokenCount;

    public AppCheckManager(Logger2 logger) {
        this.logger = logger;
    }

    @Override
    public void addFlag(String reason) {
        flags.add(reason);
    }

    @Override
    public void removeFlag(String reason) {
        flags.remove(reason);
    }

    public boolean isConnected() {
        return false;
    }

    public OutstandingListen removeListen(ListenQuerySpec query) {
        return listens.remove(query);
    }

    /** Nothing is sent: there is no connection. */
    public void sendListen(OutstandingListen listen) {
    }

    /** Nothing is sent: there is no connection. */
    public void sendAction(String action, boolean sensitive, Map<String, Object> data, AppCheckCallback callback) {
    }

    /** Nothing to close while no connection is made. */
    public void doIdleCheck() {
    }

    /** Nothing to restore while no connection is made. */
    public void restoreState() {
    }
}
