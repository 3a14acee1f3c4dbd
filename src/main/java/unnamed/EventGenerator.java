/*
 * Turns a batch of changes into child events for one event kind. Changes of that kind are
 * filtered, sorted with a ChangeComparator bound to this generator, and each is then offered to
 * every registration that responds to the kind, so events come out grouped by change in
 * registration order. For kinds other than VALUE and CHILD_REMOVED the event cache is checked and
 * indexed before the event is built.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EventGenerator {

  public final IndexState spec;
  public final BaseIndex index;

  public EventGenerator(IndexState spec) {
    this.spec = spec;
    this.index = spec.state.type;
  }

  public final void generateEvents(
      ArrayList childEvents,
      ChildEvent.Kind eventKind,
      ArrayList changes,
      List eventRegistrations,
      ConfigSource eventCache) {
    ArrayList filteredChanges = new ArrayList<>();
    for (Change change : (ArrayList<Change>) changes) {
      if (change.type.equals(eventKind)) {
        filteredChanges.add(change);
      }
    }
    Collections.sort(filteredChanges, new ChangeComparator(this));
    for (Change change : (ArrayList<Change>) filteredChanges) {
      for (EventRegistration registration : (List<EventRegistration>) eventRegistrations) {
        if (registration.respondsTo(eventKind)) {
          Change change2;
          if (!change.type.equals(ChildEvent.Kind.VALUE) && !change.type.equals(ChildEvent.Kind.CHILD_REMOVED)) {
            ChildKey childKey = change.key;
            ConfigValue valueType = change.node.value;
            BaseIndex currentIndex = this.index;
            // The cache must use the default index or this generator's index; any other index
            // throws IllegalArgumentException before an event is created.
            if (!eventCache.index.equals(DefaultIndex.INSTANCE) && !eventCache.index.equals(currentIndex)) {
              throw new IllegalArgumentException("Index not available in IndexedNode!");
            }

            eventCache.ensureIndexed();
            // When the sorted keys equal ConfigSource.EMPTY the child key is removed from the
            // cache value; otherwise the matching node is looked up in the sorted tree.
            if (ObjectUtils.equal(eventCache.sortedKeys, ConfigSource.EMPTY)) {
              eventCache.value.removeKey(childKey);
            } else {
              SortedKeySet sortedKeys = eventCache.sortedKeys;
              NamedNode namedNode = new NamedNode(childKey, valueType);
              NamedNode indexNodeAfter = (NamedNode) sortedKeys.backingTree.get(namedNode);
            }
            change2 = new Change(change.type, change.node, change.key, change.oldNode);
          } else {
            change2 = change;
          }
          childEvents.add(registration.createEvent(change2, this.spec));
        }
      }
    }
  }
}
