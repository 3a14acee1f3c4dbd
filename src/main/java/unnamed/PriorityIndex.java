/*
 * Stateless index that orders NamedNode entries by node priority, then by child name. It matches
 * only nodes that have a priority. Its bounds are built from ChildKey.MIN_KEY and
 * ConfigValue.MIN_VALUE, and entries are wrapped in a Comparator2 tagged "[PRIORITY-POST]". All
 * instances are equal to one another, so INSTANCE is the shared one.
 */
package unnamed;

public final class PriorityIndex extends BaseIndex {
    /**
     * Shared instance that IndexState.hasPriorityIndex compares against.
     */
    public static final PriorityIndex INSTANCE = new PriorityIndex();

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof PriorityIndex;
    }

    /**
     * Sorts by node priority first; child names break ties between equal values.
     */
    @Override
    public final int compare(Object obj, Object obj2) {
        NamedNode namedNode = (NamedNode) obj;
        NamedNode namedNode2 = (NamedNode) obj2;
        Comparable priority = namedNode.node.getPriority();
        ConfigValue node = namedNode2.node.getPriority();
        ChildKey name = namedNode.name;
        ChildKey name2 = namedNode2.name;
        // Example: if both priorities compare as 0, the result comes only from the child names.
        int l = priority.compareTo(node);
        if (l == 0) {
            return name.compareTo(name2);
        }
        return l;
    }

    @Override
    public final int hashCode() {
        // Every instance is equal to every other, so every instance must return the same constant
        // hash to keep the equals/hashCode contract.
        return 3155577;
    }

    @Override
    public final String toString() {
        return "PriorityIndex";
    }

    @Override
    public final String getQueryDefinition() {
        // Callers must not ask this index for a query definition, because it always throws.
        throw new IllegalArgumentException("Can't get query definition on priority index!");
    }

    @Override
    public final boolean matches(ConfigValue str) {
        // Only nodes with a non-empty priority match.
        return !str.getPriority().isEmpty();
    }

    @Override
    public final NamedNode newEntry() {
        // Lowest possible entry, built from the minimum child key and the minimum value.
        return newEntry(ChildKey.MIN_KEY, ConfigValue.MIN_VALUE);
    }

    @Override
    public final NamedNode newEntry(ChildKey s, ConfigValue str) {
        return new NamedNode(s, new Comparator2("[PRIORITY-POST]", str));
    }
}
