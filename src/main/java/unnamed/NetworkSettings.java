package unnamed;

/**
 * The network mode assumed when the system gives no connection information; 1 means offline.
 */
public final class NetworkSettings {
    private static final NetworkSettings INSTANCE = new NetworkSettings();

    public int mode;

    public static NetworkSettings getInstance() {
        return INSTANCE;
    }
}
