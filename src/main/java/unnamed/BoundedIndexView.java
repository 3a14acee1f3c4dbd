/*
 * Keeps only the children of a ConfigSource that lie between a start and an end NamedNode in the
 * order of a BaseIndex, and hands every resulting update to an IndexFilter built on the same
 * index. The constructor fixes both bounds from a ValueKeyPair. clipToRange and queryWithinRange
 * then use isInRange to replace out-of-range children with the empty node before delegating.
 */
package unnamed;

import java.util.Iterator;

public final class BoundedIndexView implements SourceFilter {
    public final IndexFilter delegate;
    public final BaseIndex index;
    public final NamedNode endPoint;
    public final NamedNode startPoint;

    /**
     * On the end side, a missing second value uses the index's maxPoint(), and a second value with
     * no label is paired with ChildKey.MAX_KEY.
     */
    public BoundedIndexView(ValueKeyPair pair) {
        this.delegate = new IndexFilter(pair.type);
        this.index = pair.type;
        NamedNode start;
        NamedNode namedNode;
        // A missing start value leaves the low end at NamedNode.EMPTY_ENTRY. A start value with no name
        // is paired with ChildKey.MIN_KEY.
        if (pair.hasFirstValue()) {
            if (!pair.hasFirstValue()) {
                throw new IllegalArgumentException("Cannot get index start name if start has not been set");
            }
            ChildKey firstName = pair.firstLabel;
            if (firstName == null) {
                firstName = ChildKey.MIN_KEY;
            }
            BaseIndex baseIndex = pair.type;
            if (!pair.hasFirstValue()) {
                throw new IllegalArgumentException("Cannot get index start value if start has not been set");
            }
            ConfigValue firstNode = pair.firstValue;
            start = baseIndex.newEntry(firstName, firstNode);
        } else {
            start = NamedNode.EMPTY_ENTRY;
        }
        this.startPoint = start;
        ConfigValue secondNode = pair.secondValue;
        if (secondNode != null) {
            if (secondNode == null) {
                throw new IllegalArgumentException("Cannot get index end name if start has not been set");
            }
            ChildKey lastName = pair.secondLabel;
            if (lastName == null) {
                lastName = ChildKey.MAX_KEY;
            }
            BaseIndex baseIndex2 = pair.type;
            if (secondNode == null) {
                throw new IllegalArgumentException("Cannot get index end value if start has not been set");
            }
            namedNode = baseIndex2.newEntry(lastName, secondNode);
        } else {
            namedNode = pair.type.maxPoint();
        }
        this.endPoint = namedNode;
    }

    @Override
    public final IndexFilter getDelegate() {
        return this.delegate;
    }

    @Override
    public final ConfigSource clipToRange(ConfigSource node, ConfigSource oldNode, ChangeAccumulator accumulator) {
        ConfigSource updatedNode;
        NamedNode child;
        ConfigValue value = oldNode.value;
        boolean empty = value.isEmpty();
        if (empty) {
            ConfigValue EMPTY = EmptyNode2.INSTANCE;
            final BaseIndex index = this.index;
            updatedNode = new ConfigSource(EMPTY, index);
        } else {
            ConfigValue EMPTY2 = EmptyNode2.INSTANCE;
            ConfigValue first = oldNode.value;
            ConfigValue newFirst = first.withPriority(EMPTY2);
            updatedNode = new ConfigSource(newFirst, oldNode.index, oldNode.sortedKeys);
            Iterator iterator = oldNode.iterator();
            while (iterator.hasNext()) {
                child = (NamedNode) iterator.next();
                if (!isInRange(child)) {
                    ConfigValue EMPTY3 = EmptyNode2.INSTANCE;
                    updatedNode = updatedNode.withChild(child.name, EMPTY3);
                }
            }
        }
        this.delegate.updateFullNode(node, updatedNode, accumulator);
        return updatedNode;
    }

    /**
     * Both bounds are inclusive: true only when start compares at or below the node and the node
     * compares at or below end.
     */
    public final boolean isInRange(NamedNode namedNode) {
        int priorityCheck;

        NamedNode startPredicate = this.startPoint;
        priorityCheck = this.index.compare(startPredicate, namedNode);

        if (priorityCheck <= 0) {
            NamedNode endPredicate = this.endPoint;
            int endPriority = this.index.compare(namedNode, endPredicate);
            if (endPriority <= 0) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final ConfigSource queryWithinRange(ConfigSource snapshot, ChildKey childNode, ConfigValue value, Path2 activeConfig, SourceFilter.ChildSource resultListener, ChangeAccumulator cancelListener) {
        ConfigValue updatedValue;
        if (isInRange(new NamedNode(childNode, value))) {
            updatedValue = value;
        } else {
            updatedValue = EmptyNode2.INSTANCE;
        }
        return this.delegate.updateChild(snapshot, childNode, updatedValue, activeConfig, resultListener, cancelListener);
    }

    @Override
    public final BaseIndex getIndex() {
        return this.index;
    }

    /**
     * Returns the old source unchanged and ignores the given value.
     */
    @Override
    public final ConfigSource passThrough(ConfigSource oldConfigSource, ConfigValue value) {
        return oldConfigSource;
    }

    @Override
    public final boolean isBounded() {
        return true;
    }
}
