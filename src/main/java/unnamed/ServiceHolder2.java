package unnamed;

/**
 * Holds a service that ReleaseTask releases.
 */
public final class ServiceHolder2 {
    public final Releasable service;

    public ServiceHolder2(Releasable service) {
        this.service = service;
    }
}
