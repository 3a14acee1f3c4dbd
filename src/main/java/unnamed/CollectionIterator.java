/*
 * Walks the bytes of a ByteString from index 0 upward, reading each through internalByteAt.
 */
package unnamed;

public final class CollectionIterator extends BaseIterator
{
    public final int size;
    public int index;
    public final ByteString collection;
    
    public CollectionIterator(final ByteString collection) {
        this.index = 0;
        this.collection = collection;
        // The size is read once here, so hasNext and nextByte compare against this snapshot and
        // never call size() again.
        this.size = collection.size();
    }
    
    @Override
    public boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public byte nextByte() {
        if (this.index >= this.size) {
            throw new java.util.NoSuchElementException();
        }
        return this.collection.internalByteAt(this.index++);
    }
}
