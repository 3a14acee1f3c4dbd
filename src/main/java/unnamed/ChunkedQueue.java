/*
 * Appends values into a chain of fixed-size arrays; head never moves, and add writes only to the
 * tail chunk.
 */
package unnamed;

/**
 * 分块存储元素，每块满 4 个时在最后一格链接到下一块。
 */
public final class ChunkedQueue<T> {
    public final Object[] head = new Object[5];
    public Object[] tail = head;
    public int size;

    public final void add(T value) {
        // size counts only the values in the tail chunk: the fifth add links a new chunk through
        // slot 4, resets size and stores at index 0.
        if (size == 4) {
            Object[] nextChunk = new Object[5];
            tail[4] = nextChunk;
            tail = nextChunk;
            size = 0;
        }

        tail[size++] = value;
    }
}
