package unnamed;

import java.util.Set;

/**
 * Publishes the entries the components contributed together with the shared registry.
 */
public final class EntryPublisher {
    public final Set<ComponentEntry> entries;
    public final EntryRegistry registry;

    public EntryPublisher(Set<ComponentEntry> entries, EntryRegistry registry) {
        this.entries = entries;
        this.registry = registry;
    }
}
