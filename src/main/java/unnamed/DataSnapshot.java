/*
 * Holds a current event, a copy of the starting event, and a list of child events. Cloning copies
 * current and each child, and the clone's original is then copied from current rather than from
 * this snapshot's original.
 */
package unnamed;

import java.util.ArrayList;

public final class DataSnapshot {
  public final ArrayList children;
  public Event current;
  public Event original;

  @Override
  public Object clone() throws CloneNotSupportedException {
    DataSnapshot snap = new DataSnapshot(current.clone());
    for(Object item : children) {
      snap.children.add(((Event)item).clone());
    }
    return snap;
  }

  public DataSnapshot() {
    current = new Event(null, "", 0L);
    original = new Event(null, "", 0L);
    children = new ArrayList();
  }

  public DataSnapshot(Event event) {
    current = event;
    original = event.clone();
    children = new ArrayList();
  }
}
