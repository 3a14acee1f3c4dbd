/*
 * List that forwards every call to a read-only view of the list given to the constructor. Reads
 * see later changes made through the original list. Mutating methods throw
 * UnsupportedOperationException from Collections.unmodifiableList, and so do the iterators and
 * sublists the view hands out.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class UnmodifiableListWrapper<E> implements List<E>, RandomAccess {
    public final List<E> delegate;

    public UnmodifiableListWrapper(List<E> list) {
        // The view is not a copy, so later changes to list show through; a null list throws
        // NullPointerException here.
        delegate = Collections.unmodifiableList(list);
    }

    @Override
    public final boolean add(@NonNull E e) {
        // Always throws UnsupportedOperationException, as do addAll, clear, both remove overloads,
        // removeAll, retainAll, set and add at an index.
        return delegate.add(e);
    }

    @Override
    public final boolean addAll(@NonNull Collection<? extends E> c) {
        return delegate.addAll(c);
    }

    @Override
    public final void clear() {
        delegate.clear();
    }

    @Override
    public final boolean contains(@Nullable Object o) {
        return delegate.contains(o);
    }

    @Override
    public final boolean containsAll(@NonNull Collection<?> c) {
        return delegate.containsAll(c);
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        // Equal to any List that holds the same elements in the same order, following the List
        // contract.
        return delegate.equals(o);
    }

    @Override
    @NonNull
    public final E get(int index) {
        // An index outside zero to size minus one throws IndexOutOfBoundsException.
        return delegate.get(index);
    }

    @Override
    public final int hashCode() {
        // Follows the List hash formula, so it agrees with equals for any list with the same
        // elements.
        return delegate.hashCode();
    }

    @Override
    public final int indexOf(@Nullable Object o) {
        return delegate.indexOf(o);
    }

    @Override
    public final boolean isEmpty() {
        return delegate.isEmpty();
    }

    @NonNull
    @Override
    public final Iterator<E> iterator() {
        // The iterator reads normally, but its remove throws UnsupportedOperationException.
        return delegate.iterator();
    }

    @Override
    public final int lastIndexOf(@Nullable Object o) {
        return delegate.lastIndexOf(o);
    }

    @NonNull
    @Override
    public final ListIterator<E> listIterator() {
        return delegate.listIterator();
    }

    @Override
    public final boolean remove(@Nullable Object o) {
        return delegate.remove(o);
    }

    @Override
    public final boolean removeAll(@NonNull Collection<?> c) {
        return delegate.removeAll(c);
    }

    @Override
    public final boolean retainAll(@NonNull Collection<?> c) {
        return delegate.retainAll(c);
    }

    @Override
    @NonNull
    public final E set(int index, @NonNull E element) {
        return delegate.set(index, element);
    }

    @Override
    public final int size() {
        return delegate.size();
    }

    @NonNull
    @Override
    public final List<E> subList(int fromIndex, int toIndex) {
        // The sublist is also read-only and still shows later changes made to the original list.
        return delegate.subList(fromIndex, toIndex);
    }

    @Nullable
    @Override
    public final Object[] toArray() {
        return delegate.toArray();
    }

    @Override
    public final void add(int index, @NonNull E element) {
        delegate.add(index, element);
    }

    @Override
    public final boolean addAll(int index, @NonNull Collection<? extends E> c) {
        return delegate.addAll(index, c);
    }

    @NonNull
    @Override
    public final ListIterator<E> listIterator(int index) {
        // The returned iterator starts before the given index, and its add, set and remove throw.
        return delegate.listIterator(index);
    }

    @Override
    public final E remove(int index) {
        return delegate.remove(index);
    }

    @Override
    public final <T> T[] toArray(@Nullable T[] a) {
        // Fills a when it is large enough, otherwise returns a new array of the same component
        // type.
        return delegate.toArray(a);
    }
}
