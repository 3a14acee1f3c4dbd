package unnamed;

import java.util.Comparator;

/**
 * Orders child changes the way the generator's index orders the changed children.
 */
public final class ChangeComparator implements Comparator<Change> {

    public final EventGenerator generator;

    public ChangeComparator(EventGenerator generator) {
        this.generator = generator;
    }

    @Override
    public int compare(Change a, Change b) {
        NamedNode first = new NamedNode(a.key, a.node.value);
        NamedNode second = new NamedNode(b.key, b.node.value);
        return generator.index.compare(first, second);
    }
}
