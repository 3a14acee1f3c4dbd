/*
 * Wraps an iterator of strings so that each call to next returns the string inside a new
 * StringItem, while hasNext passes straight through.
 */
package unnamed;

import java.util.Iterator;

public final class StringIteratorWrapper implements Iterator<Object> {
    public final Iterator iterator;

    public StringIteratorWrapper(Iterator iterator) {
        this.iterator = iterator;
    }

    @Override
    public final boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public final Object next() {
        // An element that is not a String fails this cast with ClassCastException.
        return new StringItem((String) iterator.next());
    }
}
