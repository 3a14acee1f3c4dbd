package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * What a component's factory sees of the other components: only the dependencies the component
 * declares, each in the form it declares (a value, a provider, a later value, a set or a provider
 * of the set). Asking for anything else throws.
 */
public final class ProxyCreator implements DependencyProvider {
    public final Set<Class<?>> direct = new HashSet<>();
    public final Set<Class<?>> providers = new HashSet<>();
    public final Set<Class<?>> deferred = new HashSet<>();
    public final Set<Class<?>> sets = new HashSet<>();
    public final Set<Class<?>> setProviders = new HashSet<>();
    public final DependencyProvider delegate;

    public ProxyCreator(Node<?> component, DependencyProvider delegate) {
        // Dependency type 2 is a set; injection 0 is direct, 1 a provider, 2 a later value.
        for (Dependency dependency : component.dependencies) {
            if (dependency.injection == 2) {
                deferred.add(dependency.anInterface);
            } else if (dependency.type == 2) {
                (dependency.injection == 0 ? sets : setProviders).add(dependency.anInterface);
            } else {
                (dependency.injection == 0 ? direct : providers).add(dependency.anInterface);
            }
        }
        this.delegate = delegate;
    }

    @Override
    public <T> T get(Class<T> type) {
        check(direct, type);
        return delegate.get(type);
    }

    @Override
    public <T> Provider2<T> getProvider(Class<T> type) {
        check(providers, type);
        return delegate.getProvider(type);
    }

    @Override
    public <T> Subscribable<T> getLazy(Class<T> type) {
        check(deferred, type);
        return delegate.getLazy(type);
    }

    @Override
    public <T> Set<T> getSet(Class<T> type) {
        check(sets, type);
        return delegate.getSet(type);
    }

    @Override
    public <T> Provider2<Set<T>> getSetProvider(Class<T> type) {
        check(setProviders, type);
        return delegate.getSetProvider(type);
    }

    private static void check(Set<Class<?>> declared, Class<?> type) {
        if (!declared.contains(type)) {
            throw new CycleException("Attempting to request an undeclared dependency " + type + ".");
        }
    }
}
