package unnamed;

import java.util.List;

/**
 * Helpers for the list fields of messages.
 */
public final class ProtoLists {
    private ProtoLists() {}

    /** Adds every value to the list; a null value is refused. */
    public static void addAll(List list, Iterable values) {
        int begin = list.size();
        for (Object value : values) {
            if (value == null) {
                String message = "Element at index " + (list.size() - begin) + " is null.";
                for (int i = list.size() - 1; i >= begin; i--) {
                    list.remove(i);
                }
                throw new NullPointerException(message);
            }
            list.add(value);
        }
    }
}
