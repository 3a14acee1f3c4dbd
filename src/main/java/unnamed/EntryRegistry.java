package unnamed;

/**
 * The process-wide registry entries are published with; ProviderFactory creates it once.
 */
public final class EntryRegistry {
    // volatile so a thread that sees the instance outside the lock sees it fully built.
    public static volatile EntryRegistry instance;
}
