/*
 * Walks two iterators in sequence and wraps each element in a StringItem. Elements of the first
 * are Integers turned into their decimal text; elements of the second are Strings used as they
 * are. The second iterator is read only after the first is exhausted.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ChainedIterator implements Iterator {

    public final Iterator firstIterator;
    public final Iterator secondIterator;
    @Override
    public final boolean hasNext() {
        boolean hasFirst = this.firstIterator.hasNext();
        return hasFirst ? true : this.secondIterator.hasNext();
    }


    @Override
    public final Object next() {
        StringItem item = null;
        if (this.firstIterator.hasNext()) {
            int value = ((Integer) this.firstIterator.next()).intValue();
            // For example, Integer 42 becomes a StringItem holding "42".
            item = new StringItem(String.valueOf(value));
        } else if (this.secondIterator.hasNext()) {
            item = new StringItem((String) this.secondIterator.next());
        } else {
            throw new NoSuchElementException();
        }
        return item;
    }

    public ChainedIterator(Iterator firstIterator,Iterator secondIterator) {
        this.firstIterator = firstIterator;
        this.secondIterator = secondIterator;
    }

}
