package unnamed;

import java.util.AbstractList;

/**
 * Base of the list fields: changes are refused once the list is made read-only.
 */
public abstract class BaseList extends AbstractList implements ProtoList2 {
    public boolean isMutable = true;

    @Override
    public final boolean isModifiable() {
        return isMutable;
    }

    public final void ensureIsMutable() {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }
}
