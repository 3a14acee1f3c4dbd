package unnamed;

/**
 * The shared default instance InstanceSupplier hands out.
 */
public final class SharedInstances {
    public static final SharedInstances DEFAULT = new SharedInstances();

    private SharedInstances() {}
}
