package unnamed;

import java.util.Iterator;

/**
 * Iterates over bytes, handing each out boxed; bytes can't be removed.
 */
public abstract class BaseIterator implements Iterator<Byte> {
    public abstract byte nextByte();

    @Override
    public final Byte next() {
        return nextByte();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
