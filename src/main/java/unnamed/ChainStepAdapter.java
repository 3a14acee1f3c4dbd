/*
 * Visits each node value of a tree and folds it into a Store2 accumulator by adding a write at the
 * parent path joined with the node's path.
 */
package unnamed;

public final class ChainStepAdapter implements ImmutableTree.TreeVisitor
{
    public final Path2 parent;
    
    public ChainStepAdapter(final Path2 parent) {
        this.parent = parent;
    }
    
    @Override
    public final Object onNodeValue(final Path2 append, final Object set, final Object accumulated) {
        final ConfigValue value = (ConfigValue) set;
        return ((Store2) accumulated).addWrite(parent.child(append), value);
    }
}
