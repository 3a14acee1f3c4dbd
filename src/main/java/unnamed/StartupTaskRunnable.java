package unnamed;

/**
 * Runs one start-up task once the tasks it depends on are done, then frees the tasks that depend
 * on it and marks it done in the manager.
 */
public final class StartupTaskRunnable implements Runnable {
  private final StartupTask task;
  private final StartupManager manager;

  public StartupTaskRunnable(StartupTask task, StartupManager manager) {
    this.task = task;
    this.manager = manager;
  }

  @Override
  public void run() {
    task.waitToSatisfy();
    try {
      task.run();
    } finally {
      java.util.ArrayList<StartupTask> children = manager.dependents.get(task.getClass());
      if (children != null) {
        for (StartupTask child : children) {
          child.satisfy();
        }
      }
      manager.onTaskCompleted(task);
    }
  }
}
