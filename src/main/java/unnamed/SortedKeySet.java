/*
 * Sorted set stored as the keys of a sorted map whose values are Void. Equality and hashing go
 * through the backing map, and iteration unwraps each entry to its key.
 */
package unnamed;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class SortedKeySet<T> implements Iterable<T> {
  public final ImmutableSortedMapBase<T, Void> backingTree;

  @Override
  public boolean equals(Object o) {
    return this == o || ((o instanceof SortedKeySet) && backingTree.equals(((SortedKeySet)o).backingTree));
  }

  @Override
  public int hashCode() {
    return backingTree.hashCode();
  }

  @Override
  public Iterator<T> iterator() {
    return new KeyIterator<T>(backingTree.iterator());
  }

  public SortedKeySet(ImmutableSortedMapBase<T, Void> map) {
    super();
    this.backingTree = map;
  }

  /**
   * The cutoff is exclusive: a 24-element list takes the first branch, a 25-element list the
   * second.
   */
  public SortedKeySet(List list, Comparator comparator) {
    super();
    Map emptyMap = Collections.emptyMap();
    // small inputs use the plain sorted map, larger ones the tree builder
    if(list.size() < 25) {
      this.backingTree = SortedMapFactory.createSorted(list, ((Map<T,Void>)emptyMap), comparator);
    }
    else {
      this.backingTree = PersistentSortedMap.Builder.fromSorted(list, ((Map<T,Void>)emptyMap), comparator);
    }
  }

  /**
   * Adapts the map's entry iterator to yield keys only, forwarding each call.
   */
  public static final class KeyIterator<T> implements Iterator<T> {
    public final Iterator<Map.Entry<T, Void>> entryIterator;

    public KeyIterator(Iterator<Map.Entry<T, Void>> entryIterator) {
      this.entryIterator = entryIterator;
    }

    @Override
    public final boolean hasNext() {
      return entryIterator.hasNext();
    }

    @Override
    public final T next() {
      return entryIterator.next().getKey();
    }

    @Override
    public final void remove() {
      // Delegates to the entry iterator, so it succeeds or throws exactly as that iterator does.
      entryIterator.remove();
    }
  }
}
