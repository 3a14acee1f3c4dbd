/*
 * Looks up dependencies by class, either directly, through providers, lazily, or as sets.
 */
package unnamed;

import java.util.Set;

public interface DependencyProvider {

  <T> T get(Class<T> type);

  <T> Provider2<T> getProvider(Class<T> type);

  <T> Subscribable<T> getLazy(Class<T> type);

  <T> Set<T> getSet(Class<T> type);

  <T> Provider2<Set<T>> getSetProvider(Class<T> type);
}
