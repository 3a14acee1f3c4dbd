// Stand-in: the analytics engine's consent settings (no served package holds it); only the members ScheduledUpdate, AdvertisingIdStore and AppInstanceIdCallable call.
package unnamed;

import java.util.EnumSet;
import java.util.Set;

/**
 * The consent types granted; a settings string's form is not known here, so one read from a string
 * grants nothing.
 */
public final class Job {
    public final Set<ConsentType> granted;

    public Job(Set<ConsentType> granted) {
        this.granted = granted;
    }

    public boolean allows(ConsentType type) {
        return granted.contains(type);
    }

    public static Job fromString(String settings) {
        return new Job(EnumSet.noneOf(ConsentType.class));
    }
}
