package unnamed;

/**
 * The service instance currently set for NonNullProvider; null until one is set.
 */
public final class ProvidedInstances {
    public static volatile ProvidedService current;

    private ProvidedInstances() {}
}
