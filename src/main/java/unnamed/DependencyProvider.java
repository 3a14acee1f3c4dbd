package unnamed;

import java.util.Set;

public interface DependencyProvider {

  <T> T get(Class<T> type);

  <T> InstanceProvider<T> getProvider(Class<T> type);

  <T> Subscribable<T> getLazy(Class<T> type);

  <T> Set<T> getSet(Class<T> type);

  <T> InstanceProvider<Set<T>> getSetProvider(Class<T> type);
}
