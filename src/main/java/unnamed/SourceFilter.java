package unnamed;

/**
 * Decides which children of a node a query's view keeps, and applies changes to the view's node.
 */
public interface SourceFilter {

    /** Gives the complete children a filter may need to fill a range; no members are needed yet. */
    interface ChildSource {
    }

    /** The filter the changes are handed to once this filter has judged them. */
    IndexFilter getDelegate();

    /** The new node as this filter keeps it, after the changes from the old one are tracked. */
    ConfigSource clipToRange(ConfigSource oldNode, ConfigSource newNode, ChangeAccumulator accumulator);

    /** The node with the child under childKey set to value, as far as this filter keeps it. */
    ConfigSource queryWithinRange(ConfigSource node, ChildKey childKey, ConfigValue value, Path2 affectedPath,
            ChildSource source, ChangeAccumulator accumulator);

    BaseIndex getIndex();

    /** The node with a new priority. */
    ConfigSource passThrough(ConfigSource node, ConfigValue priority);

    /** Whether the filter drops children. */
    boolean isBounded();
}
