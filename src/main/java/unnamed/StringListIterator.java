/*
 * Read-only ListIterator over a StringList's items. Cursor movement and index queries go to a
 * ListIterator taken from items.listIterator(i), and every mutating call throws
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

public final class StringListIterator implements ListIterator<String> {
    public final ListIterator<String> iterator;

    public StringListIterator(StringList stringList, int i) {
        // i is the starting cursor and follows the List.listIterator rules: it must lie in
        // 0..size, so 0 starts before the first item, where hasPrevious() is false.
        this.iterator = stringList.items.listIterator(i);
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return this.iterator.hasPrevious();
    }

    @Override // java.util.Iterator
    public final String next() {
        return this.iterator.next();
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return this.iterator.nextIndex();
    }

    @Override // java.util.ListIterator
    public final String previous() {
        return this.iterator.previous();
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        return this.iterator.previousIndex();
    }

    @Override // java.util.Iterator
    public final void remove() {
        // Throwing here and in set and add means the underlying items can't be changed through
        // this iterator.
        throw new UnsupportedOperationException();
    }

    @Override // java.util.ListIterator
    public final void set(String str) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.ListIterator
    public final void add(String str) {
        throw new UnsupportedOperationException();
    }
}
