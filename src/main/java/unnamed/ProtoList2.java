package unnamed;

import java.util.List;

/**
 * A list field of a generated message, shared read-only until a copy is made to change it.
 */
public interface ProtoList2 extends List {
    boolean isModifiable();

    ProtoList2 mutableCopyWithCapacity(int capacity);
}
