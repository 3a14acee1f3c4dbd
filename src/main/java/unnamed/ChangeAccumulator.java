/*
 * Merges successive child changes by key so that each child keeps one net change.
 */
package unnamed;

import java.util.LinkedHashMap;

/**
 * Collects the child changes of one operation, one per child: a child added and then removed
 * leaves nothing, removed and then added is a change.
 */
public final class ChangeAccumulator {

    /**
     * Keys stay in insertion order; replacing a key's change keeps its place, while a key that was
     * removed and then tracked again goes to the end.
     */
    public final LinkedHashMap<ChildKey, Change> events = new LinkedHashMap<>();

    public void trackChildChange(Change change) {
        ChildKey key = change.key;
        Change old = events.get(key);
        if (old == null) {
            events.put(key, change);
        } else if (old.type == ChildEvent.Kind.CHILD_ADDED && change.type == ChildEvent.Kind.CHILD_REMOVED) {
            events.remove(key);
        } else if (old.type == ChildEvent.Kind.CHILD_REMOVED && change.type == ChildEvent.Kind.CHILD_ADDED) {
            // The merged change carries the new node and the node from before the removal, so the
            // pair reads as one replacement.
            events.put(key, new Change(ChildEvent.Kind.CHILD_CHANGED, change.node, key, old.node));
        } else if (old.type == ChildEvent.Kind.CHILD_ADDED && change.type == ChildEvent.Kind.CHILD_CHANGED) {
            // A child added and then changed stays an add, now with the newest node and no old
            // node.
            events.put(key, new Change(ChildEvent.Kind.CHILD_ADDED, change.node, key, null));
        } else if (old.type == ChildEvent.Kind.CHILD_CHANGED && change.type == ChildEvent.Kind.CHILD_REMOVED) {
            // Reports removing the node from before the change; e.g. value 1 changed to 2 and then
            // removed gives a removal of 1.
            events.put(key, new Change(ChildEvent.Kind.CHILD_REMOVED, old.oldNode, key, null));
        } else {
            // Other pairs keep the latest kind and node but the earliest old node; e.g. changed 1
            // to 2 and then 2 to 3 gives changed 1 to 3.
            events.put(key, new Change(change.type, change.node, key, old.oldNode));
        }
    }
}
