package unnamed;

/**
 * Thread counts of the shared background pool, from the number of processors.
 */
public final class ExecutorConfig {
    public static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    public static final int CORE_POOL_SIZE = CPU_COUNT + 1;
    public static final int MAX_POOL_SIZE = CPU_COUNT * 2 + 1;

    private ExecutorConfig() {
    }
}
