package unnamed;

import java.util.List;

/**
 * Helpers for the list fields of messages.
 */
public final class ProtoLists {
    private ProtoLists() {}

    /** Adds every value to the list; a null value is refused. */
    public static void addAll(List list, Iterable values) {
        for (Object value : values) {
            if (value == null) {
                throw new NullPointerException("Element at index " + list.size() + " is null.");
            }
            list.add(value);
        }
    }
}
