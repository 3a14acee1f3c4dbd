package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Vector;

/**
 * The start-up tasks as a directed graph: an edge from a task to each task that depends on it.
 */
public final class DependencyGraph {
  public final ArrayList<Integer>[] adj;
  private final int vertices;

  @SuppressWarnings("unchecked")
  public DependencyGraph(int vertices) {
    this.vertices = vertices;
    adj = new ArrayList[vertices];
    for (int i = 0; i < vertices; i++) {
      adj[i] = new ArrayList<>();
    }
  }

  /** The task indices with every task after the ones it depends on; a cycle throws. */
  public Vector<Integer> topologicalSort() {
    int[] inDegree = new int[vertices];
    for (ArrayList<Integer> edges : adj) {
      for (int to : edges) {
        inDegree[to]++;
      }
    }
    ArrayDeque<Integer> ready = new ArrayDeque<>();
    for (int i = 0; i < vertices; i++) {
      if (inDegree[i] == 0) {
        ready.add(i);
      }
    }
    Vector<Integer> order = new Vector<>();
    while (!ready.isEmpty()) {
      int task = ready.poll();
      order.add(task);
      for (int to : adj[task]) {
        if (--inDegree[to] == 0) {
          ready.add(to);
        }
      }
    }
    if (order.size() != vertices) {
      throw new IllegalStateException("Exists a cycle in the graph");
    }
    return order;
  }
}
