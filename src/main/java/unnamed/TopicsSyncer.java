package unnamed;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Works through the pending topic operations of topicStore on executor; syncScheduledOrRunning
 * stays true from the scheduling until the run is over.
 */
public final class TopicsSyncer {
    public final TopicsStore topicStore;
    public final ScheduledExecutorService executor;
    public final TopicOperation operation;
    public boolean syncScheduledOrRunning;

    public TopicsSyncer(TopicsStore topicStore, ScheduledExecutorService executor, TopicOperation operation) {
        this.topicStore = topicStore;
        this.executor = executor;
        this.operation = operation;
    }

    /** Schedules a run after delayMillis. */
    public synchronized void syncWithDelay(long delayMillis) {
        syncScheduledOrRunning = true;
        executor.schedule(this::sync, delayMillis, TimeUnit.MILLISECONDS);
    }

    /** Performs the pending operations in turn, each taken off the queue once done; one that fails is tried again after 30 s. */
    private void sync() {
        Topic topic;
        while ((topic = topicStore.getCurrentTopic()) != null) {
            if (!operation.perform(topic)) {
                syncWithDelay(30_000L);
                return;
            }
            synchronized (topicStore.store.items) {
                topicStore.store.items.poll();
            }
        }
        synchronized (this) {
            syncScheduledOrRunning = false;
        }
    }

    /** Carries out one subscribe or unsubscribe; answers whether it went through. */
    public interface TopicOperation {
        boolean perform(Topic topic);
    }
}
