/*
 * Child names compare by string order, with the two sentinel keys held at the ends; equality and
 * hashing use only the string.
 */
package unnamed;

/**
 * Name of one child in a node tree. MIN_KEY sorts before and MAX_KEY after every other name.
 */
public final class ChildKey implements Comparable<ChildKey> {

    public static final ChildKey MIN_KEY = new ChildKey("[MIN_NAME]");
    public static final ChildKey MAX_KEY = new ChildKey("[MAX_NAME]");
    public static final ChildKey PRIORITY_KEY = new ChildKey(".priority");

    public final String key;

    public ChildKey(String key) {
        this.key = key;
    }

    /** True for the empty name. */
    public boolean isEmpty() {
        return key.isEmpty();
    }

    public boolean isPriorityKey() {
        // Compares by text, so any key named ".priority" counts, not only this constant.
        return equals(PRIORITY_KEY);
    }

    @Override
    public int compareTo(ChildKey other) {
        // Equal keys return 0 first, so MIN_KEY compared with itself gives 0 rather than -1.
        if (equals(other)) {
            return 0;
        }
        // Without these checks the sentinels would sort by their text; e.g. "[MIN_NAME]" would
        // come after "A".
        if (equals(MIN_KEY) || other.equals(MAX_KEY)) {
            return -1;
        }
        if (other.equals(MIN_KEY) || equals(MAX_KEY)) {
            return 1;
        }
        return key.compareTo(other.key);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ChildKey && key.equals(((ChildKey) other).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return key;
    }
}
