/*
 * Builds one process-wide INSTANCE whose thread pool depends on the runtime, plus an
 * InlineExecutor. The InlineExecutor runs work on the calling thread while a per-thread nesting
 * counter stays low. Once nesting gets too deep it falls back to INSTANCE's pool, so both share
 * that pool.
 */
package unnamed;

import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class TaskExecutor {

  public static final TaskExecutor INSTANCE = new TaskExecutor();

  public final ExecutorService executor;
  public final InlineExecutor inlineExecutor;



  public TaskExecutor() {
    String javaRuntimeName = System.getProperty("java.runtime.name");
    // A missing property or a non-Android runtime gets a cached pool. Locale.US keeps the
    // lowercase check independent of the device locale.
    if (javaRuntimeName == null || !javaRuntimeName.toLowerCase(Locale.US).contains("android")) {
      executor = Executors.newCachedThreadPool();
    } else {
      // With an unbounded LinkedBlockingQueue, tasks queue instead of adding threads, so the pool
      // does not grow beyond the core size.
      ThreadPoolExecutor threadPool =
              new ThreadPoolExecutor(
                      ExecutorConfig.CORE_POOL_SIZE,
                      ExecutorConfig.MAX_POOL_SIZE,
                      1,
                      TimeUnit.SECONDS,
                      new LinkedBlockingQueue<Runnable>());
      executor = threadPool;
      // Core threads also exit after the one-second keep-alive, so an idle pool holds no threads.
      threadPool.allowCoreThreadTimeOut(true);
    }
      Executors.newSingleThreadScheduledExecutor();
    inlineExecutor = new InlineExecutor();
  }

  // Runs tasks on the calling thread until the nesting depth passes 15, then hands them to the shared pool.
  public static final class InlineExecutor implements Executor {

    public ThreadLocal<Integer> depth = new ThreadLocal<>();

    public final void decrementDepth() {
      Integer currentDepth = depth.get();
      // A missing value counts as zero. Reaching zero removes the entry so idle threads keep no
      // stored value.
      int newDepth = (currentDepth == null ? 0 : currentDepth) - 1;
      if (newDepth == 0) {
        depth.remove();
      } else {
        depth.set(newDepth);
      }
    }

    @Override
    public final void execute(Runnable command) {
      Integer currentDepth = depth.get();
      int checkedDepth = currentDepth == null ? 0 : currentDepth;
      int scrappyStackDepthCountingThatDoesntWork = checkedDepth + 1;
      depth.set(scrappyStackDepthCountingThatDoesntWork);
      try {

        // For example, nested calls on one thread run inline at depths 1 to 15. The 16th goes to
        // the pool, where it starts at depth 0.
        if (scrappyStackDepthCountingThatDoesntWork <= 15) {
          command.run();
        } else {
            TaskExecutor.INSTANCE.executor.execute(command);
        }

      } finally {
        // Runs even if the command throws, so the counter returns to its previous value.
        decrementDepth();
      }
    }
  }
}
