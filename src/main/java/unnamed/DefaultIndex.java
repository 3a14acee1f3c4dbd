/*
 * Orders NamedNode entries by comparing their ChildKey names and accepts every node. All instances
 * are equal and share a fixed hash, so the shared INSTANCE and any new one behave alike in equals
 * checks and as map keys.
 */
package unnamed;

/**
 * Orders children by their keys.
 */
public final class DefaultIndex extends BaseIndex {

    public static final DefaultIndex INSTANCE = new DefaultIndex();

    @Override
    public int compare(Object a, Object b) {
        return ((NamedNode) a).name.compareTo(((NamedNode) b).name);
    }

    @Override
    public String getQueryDefinition() {
        return ".key";
    }

    @Override
    public boolean matches(ConfigValue node) {
        return true;
    }

    /** Under key order a point is a key: the one node holds as a string. */
    @Override
    public NamedNode newEntry(ChildKey name, ConfigValue node) {
        // The node's value is cast to String, so a non-string value throws ClassCastException; the
        // given name is not used.
        return new NamedNode(new ChildKey((String) node.getValue()), EmptyNode2.INSTANCE);
    }

    @Override
    public NamedNode newEntry() {
        return NamedNode.EMPTY_ENTRY;
    }

    @Override
    public NamedNode maxPoint() {
        return NamedNode.FIXED_ENTRY;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DefaultIndex;
    }

    @Override
    public int hashCode() {
        return 37;
    }

    @Override
    public String toString() {
        return "KeyIndex";
    }
}
