/*
 * Splits the startup tasks picked by an index list into ordered groups and adds the first groups
 * to a shared static list. Tasks whose index is in the matched set come first, then tasks that
 * need to run soon, and both groups are appended to sPendingTasks. The returned list copies all of
 * sPendingTasks, including entries from earlier calls, and then adds the remaining tasks.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.collection.ArraySet;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public final class TaskSorter {
  public static ArrayList sPendingTasks = new ArrayList();

  public static @NonNull ArrayList<StartupTask> partitionTasks(
      List<StartupTask> tasks, ArraySet<Integer> matchedSet, Vector<Integer> indices) {
    ArrayList<StartupTask> pendingTasksWithSpecified = new ArrayList(tasks.size());

    ArrayList specifiedTasks = new ArrayList();

    ArrayList needRunAsSoonTasks = new ArrayList();
    ArrayList needRunAsSoonTasksWithSpecified = new ArrayList();

      // A duplicate index adds the same task twice, and an index past the end of tasks throws.
      for (int index : (Vector<Integer>) indices) {
          if (matchedSet.contains(index)) {
              specifiedTasks.add(tasks.get(index));
          } else {
              StartupTask task = (StartupTask) tasks.get(index);
              if (task.needRunAsSoon()) {
                  needRunAsSoonTasks.add(task);
              } else {
                  needRunAsSoonTasksWithSpecified.add(task);
              }
          }
      }

      sPendingTasks.addAll(specifiedTasks);
    sPendingTasks.addAll(needRunAsSoonTasks);

    pendingTasksWithSpecified.addAll(sPendingTasks);
    pendingTasksWithSpecified.addAll(needRunAsSoonTasksWithSpecified);

    return pendingTasksWithSpecified;
  }
}
