package unnamed;

/**
 * A message that remembers its encoded size once computed; -1 until then.
 */
public abstract class Writer implements MessageLite {
    public int cachedSize = -1;

    public int getCachedSize() {
        return cachedSize;
    }

    public void setCachedSize(int size) {
        cachedSize = size;
    }
}
