/*
 * A List that adds byte-string appends, indexed item access, a list view and mutable copying.
 */
package unnamed;

import java.util.List;

public interface ProtoList
extends List {
    public List asList();

    public void addBytes(ByteString bytes);

    public Object getItem(int index);

    public ProtoList mutableCopy();
}
