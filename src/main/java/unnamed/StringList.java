/*
 * Exposes a list of strings through AbstractList, reading each element and the size straight from
 * the wrapped list, so later changes to that list show through this view.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * A read-only view of a list of strings.
 */
public final class StringList extends AbstractList<String> {
    public final List<String> items;

    public StringList(List<String> items) {
        this.items = items;
    }

    @Override
    public String get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public ListIterator<String> listIterator(int index) {
        // Iteration goes through StringListIterator from the given index; iterator() passes 0, so
        // it starts at the first element.
        return new StringListIterator(this, index);
    }

    @Override
    public Iterator<String> iterator() {
        return listIterator(0);
    }
}
