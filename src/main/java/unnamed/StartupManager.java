/*
 * Registers startup tasks, records which task classes each task depends on, and tracks tasks that
 * run off the main thread and need to be awaited. Such tasks are counted on registration. On
 * completion, their class is marked completed and the init latch is counted down. The latch has to
 * be assigned before onTaskCompleted runs for such a task.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

public final class StartupManager {
    public ArrayList<Class<? extends StartupTask>> taskClasses;
    public ArrayList<StartupTask> taskInstances;
    public volatile ArrayList<StartupTask> satisfiedClasses;
    public volatile ArrayList completedClasses;
    /**
     * Maps a dependency class to the tasks that depend on it.
     */
    public HashMap<Class<? extends StartupTask>, ArrayList<StartupTask>> dependents;
    public AtomicInteger pendingCount;
    public ArrayList<java.util.concurrent.Future<?>> allTasks;
    public AtomicInteger waitingCount;
    public long startTime;
    public CountDownLatch initLatch;
    public ArrayList waitingTasks;
    public static boolean sStarted;
    public static volatile boolean sInitialized;

    public static Context appContext;

    public StartupManager() {
        allTasks = new ArrayList();
        taskInstances = new ArrayList();
        taskClasses = new ArrayList();
        satisfiedClasses = new ArrayList();
        waitingCount = new AtomicInteger();
        waitingTasks = new ArrayList();
        completedClasses = new ArrayList(100);
        dependents = new HashMap<>();
        pendingCount = new AtomicInteger();
    }

    public final void addTask(StartupTask startupTask) {
        if (startupTask.dependsOn() != null && startupTask.dependsOn().size() > 0) {
            Iterator it = startupTask.dependsOn().iterator();
            while (it.hasNext()) {
                Class cls = (Class) it.next();
                if (dependents.get(cls) == null) {
                    dependents.put(cls, new ArrayList());
                }
                ((ArrayList) dependents.get(cls)).add(startupTask);
                // A task added after its dependency has already completed is satisfied at once,
                // once per completed dependency.
                if (completedClasses.contains(cls)) {
                    startupTask.satisfy();
                }
            }
        }
        taskInstances.add(startupTask);
        taskClasses.add(startupTask.getClass());
        boolean waits = false;
        // Only tasks that run off the main thread and ask to be waited for are counted; others are
        // just registered.
        boolean needsWait = !startupTask.runOnMainThread() && startupTask.needWait();
        if (needsWait) {
            waits = true;
        }
        if (waits) {
            waitingTasks.add(startupTask);
            waitingCount.getAndIncrement();
            return;
        }
    }

    public final void onTaskCompleted(StartupTask startupTask) {
        boolean waits = false;
        boolean needsWait = !startupTask.runOnMainThread() && startupTask.needWait();
        if (needsWait) {
            waits = true;
        }
        // Only waited-on tasks add their class to completedClasses, which addTask checks for
        // dependencies.
        if (waits) {
            completedClasses.add(startupTask.getClass());
            waitingTasks.remove(startupTask);
            // initLatch must already be set, since the constructor leaves it null.
            initLatch.countDown();
            waitingCount.getAndDecrement();
            return;
        }
    }
}
