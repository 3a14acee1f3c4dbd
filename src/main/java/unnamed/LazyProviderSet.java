package unnamed;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A set filled from providers: until values is made the providers are kept, afterwards each new
 * provider's value goes straight into values.
 */
public final class LazyProviderSet<T> {
    public final Set<Provider2<T>> providers = ConcurrentHashMap.newKeySet();
    public volatile Set<T> values;
}
