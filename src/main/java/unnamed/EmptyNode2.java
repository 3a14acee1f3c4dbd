/*
 * Shared empty node with no children and no values, whose priority is itself. Reads give null,
 * zero, false or empty results, and removals and withPriority return the same instance. Insertions
 * go through prepend, which hands any real child to a fresh NodeBase.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;

public final class EmptyNode2 extends NodeBase {

    public static final EmptyNode2 INSTANCE = new EmptyNode2();

    @Override
    public final boolean hasChild(ChildKey name) {
        return false;
    }

    @Override
    public final Object valueOrNull(boolean useExportFormat) {
        return null;
    }

    @Override
    public final Object getValue() {
        return null;
    }

    @Override
    public final ConfigValue prependPath(Path2 path, ConfigValue nodeToInsert) {
        // Recurses down the path and prepends on the way back out, so path a/b with node n becomes
        // prepend(a, prepend(b, n)). Each level is prepended onto this empty node, which builds a
        // fresh chain of nested nodes.
        return path.isEmpty() ? nodeToInsert : prepend(path.getFront(), prependPath(path.popFront(), nodeToInsert));
    }


    @Override
    public final ConfigValue prepend(ChildKey name, ConfigValue newChildNode) {
        // An empty child is dropped, and a priority key also leaves the node unchanged; any other
        // key goes into a new NodeBase.
        return newChildNode.isEmpty() ? this : (!name.isPriorityKey() ? new NodeBase().prepend(name, newChildNode) : this);
    }

    @Override
    public final ConfigValue removeKey(ChildKey name) {
        return this;
    }

    @Override
    public final ConfigValue removePath(Path2 path) {
        return this;
    }

    @Override
    public final int getChildCount() {
        return 0;
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final int compareTo(ConfigValue otherNode) {
        // Empty nodes compare equal to each other and sort before any non-empty node.
        return otherNode.isEmpty() ? 0 : -1;
    }

    @Override
    public final boolean equals(Object other) {
        // Also equal to any empty ConfigValue whose priority equals this node.
        return other instanceof EmptyNode2 || other instanceof ConfigValue && ((ConfigValue) other).isEmpty() && equals(((ConfigValue) other).getPriority());
    }

    @Override
    public final int hashCode() {
        // The hash is constant because every use of this singleton is equal to every other.
        return 0;
    }

    @Override
    public final String toString() {
        return "<Empty Node>";
    }

    @Override
    public final Iterator<NamedNode> iterator() {
        return Collections.<NamedNode>emptyList().iterator();
    }

    @Override
    public final Iterator<NamedNode> childIterator() {
        return Collections.<NamedNode>emptyList().iterator();
    }

    @Override
    public final ChildKey findChild(ChildKey name) {
        return null;
    }

    @Override
    public final ConfigValue withPriority(ConfigValue node) {
        return this;
    }

    @Override
    public final String getPathString() {
        return "";
    }

    @Override
    public final String format(ConfigValue.Formatter hashVersion) {
        return "";
    }

    @Override
    public final ConfigValue getPriority() {
        // Returning this lets equals test another empty node's priority against this singleton.
        return this;
    }
}
