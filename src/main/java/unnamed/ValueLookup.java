package unnamed;

/** Looks up the value stored under two keys; null when there is none. */
public interface ValueLookup {
    String lookupValue(String string, String string2);
}
