// Stand-in: the analytics engine's consent settings (no served package holds it); only the members ScheduledUpdate and AdvertisingIdStore call.
package unnamed;

import java.util.Set;

/**
 * The consent types granted.
 */
public final class Job {
    public final Set<ConsentType> granted;

    public Job(Set<ConsentType> granted) {
        this.granted = granted;
    }

    public boolean allows(ConsentType type) {
        return granted.contains(type);
    }
}
