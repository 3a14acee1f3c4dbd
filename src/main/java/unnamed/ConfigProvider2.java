package unnamed;

/**
 * Reads whether session stitching is on for the client and for the service.
 */
public interface ConfigProvider2 {
    boolean isServiceEnabled();

    boolean isClientEnabled();

    void shutdown();
}
