/*
 * Walks a SmartMap's entry list first and then its overflow map's entries. The overflow iterator
 * is created only when needed, and remove keeps the list index aligned.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class SmartMapIterator implements Iterator {

    public boolean nextCalled;
    public Iterator mapIterator;
    public int index;
    public final SmartMap owner;

    public SmartMapIterator(SmartMap smartMap) {
        owner = smartMap;
        // Starts before the first element because next pre-increments it.
        index = -1;
    }

    public final Iterator getMapIterator() {
        if (mapIterator == null) {
            mapIterator = owner.overflowEntries.entrySet().iterator();
        }
        return mapIterator;
    }

    public final boolean hasNext() {
        // Checking isEmpty first means no map iterator is created while there are no overflow
        // entries.
        return ((index + 1) < owner.entryList.size()) || (!owner.overflowEntries.isEmpty() && getMapIterator().hasNext());
    }

    public final Object next() {
        nextCalled = true;
        return ++index < owner.entryList.size() ? owner.entryList.get(index) : (Map.Entry) getMapIterator().next();
    }

    public final void remove() {
        if (!nextCalled) {
            throw new IllegalStateException("remove() was called before next()");
        }

        nextCalled = false;

        owner.checkMutable();

        if (index < owner.entryList.size()) {
            // Stepping the index back makes next return the entry that shifted into the removed
            // slot: removing index 1 of three leaves index 0, so next reads the new index 1.
            owner.removeEntryAt(index--);
        } else {
            getMapIterator().remove();
        }
    }
}
