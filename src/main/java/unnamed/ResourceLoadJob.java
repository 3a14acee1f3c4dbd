/*
 * Tracks one Glide resource load for several requesters. Each requester's callback is stored with
 * its executor and notified of success or failure on that executor. pendingCount counts
 * notifications still queued, and the job clears its state and goes back to jobPool once the load
 * is done and that count reaches zero. Mutable state is guarded by the job's own lock, except
 * isCancelRequested, which is volatile so isDone can read it without locking.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

public final class ResourceLoadJob<R> implements DecodeJob.Callback<R>, ObjectPools.Verifiable {
    public static final EmptyMarker EMPTY_MARKER = new EmptyMarker();

    public final CallbackList callbacks;
    public EngineResource<?> engineResource;
    public final EngineResource.ResourceFactory engineResourceFactory;
    public final PoolExecutor animationExecutor;
    public final PoolExecutor diskCacheExecutor;
    public final PoolExecutor engineExecutor;
    public GlideException glideException;
    public boolean hasResource;
    public final Pools.Pool<ResourceLoadJob<?>> jobPool;
    public final JobMap jobMap;
    public Key key;
    public Resource<?> resourceHolder;
    /**
     * Always set to EMPTY_MARKER.
     */
    public final EmptyMarker marker;
    public boolean isCacheable;
    public boolean isCancelled;
    public volatile boolean isCancelRequested;
    public boolean isDecodeJobTerminating;
    public boolean released;
    public final StateVerifiers.StateVerifier stateVerifier;
    public DecodeJob<R> decodeJob;
    public final AtomicInteger pendingCount;
    public final PoolExecutor sourceExecutor;
    public DataSource dataSource;
    public boolean isDecodeJobFinished;
    public boolean useCacheOnlyJobs;

    public ResourceLoadJob(
            PoolExecutor diskCacheExecutor,
            PoolExecutor sourceExecutor,
            PoolExecutor animationExecutor,
            PoolExecutor engineExecutor,
            JobMap jobMap,
            EngineResource.ResourceFactory engineResourceFactory,
            ObjectPools.RecyclingPool jobPool
    ) {
        this.callbacks = new CallbackList(new ArrayList<>(2));
        this.stateVerifier = new StateVerifiers.StateVerifier();
        this.pendingCount = new AtomicInteger();
        this.diskCacheExecutor = diskCacheExecutor;
        this.sourceExecutor = sourceExecutor;
        this.animationExecutor = animationExecutor;
        this.engineExecutor = engineExecutor;
        this.jobMap = jobMap;
        this.engineResourceFactory = engineResourceFactory;
        this.jobPool = jobPool;
        this.marker = EMPTY_MARKER;
    }

    // Declared for tests only; always fails.
    @VisibleForTesting
    public ResourceLoadJob() {
        throw null;
    }

    /**
     * A late caller whose result already exists, or whose load has failed, is notified at once.
     * The count goes up before the notifier is queued, so the job can't be released before it
     * runs.
     */
    public final synchronized void addCallback(ResourceCallback cb, Executor executor) {
        stateVerifier.throwIfRecycled();
        callbacks.entries.add(new CallbackEntry(cb, executor));
        if (hasResource) {
            incrementPendingCount(1);
            executor.execute(new SuccessNotifier(cb));
        } else if (isCancelled) {
            incrementPendingCount(1);
            executor.execute(new ExceptionNotifier(cb));
        } else {
            // Reached only while the load is still running; the check is given !isCancelRequested,
            // so a requested cancel is covered here.
            EditTextReader.checkState("Cannot add callbacks to a cancelled EngineJob", !isCancelRequested
            );
        }
    }

    /**
     * Does nothing once done. Otherwise it marks the decode job cancelled and cancels its
     * generator, so decodeJob must be set before the load finishes.
     */
    public final void cancel() {
        if (isDone()) {
            return;
        }
        isCancelRequested = true;
        DecodeJob<R> local = decodeJob;
        local.cancelled = true;
        Cancelable generator = local.generator;
        if (generator != null) {
            generator.cancel();
        }
        // Drop this job from the engine's registry if it is still the one stored for its key.
        LoadEngine engine = (LoadEngine) jobMap;
        Key cancelledKey = key;
        synchronized (engine) {
            JobRegistry registry = engine.activeJobs;
            Map<?, ?> jobs = useCacheOnlyJobs ? registry.cacheOnlyJobs : registry.jobs;
            // Removes the entry only when the map still holds this job; a different job stored
            // under the same key stays in place.
            if (equals(jobs.get(cancelledKey))) {
                jobs.remove(cancelledKey);
            }
        }
    }

    /**
     * Called once per finished notification. When the count reaches zero the resource is read
     * before release clears the field, then released outside the lock.
     */
    public final void decrementPendingCount() {
        EngineResource<?> localResource;
        synchronized (this) {
            stateVerifier.throwIfRecycled();
            EditTextReader.checkState("Not yet complete!", isDone());
            int remaining = pendingCount.decrementAndGet();
            EditTextReader.checkState("Can't decrement below 0", remaining >= 0);
            if (remaining == 0) {
                localResource = engineResource;
                release();
            } else {
                localResource = null;
            }
        }
        if (localResource != null) {
            localResource.release();
        }
    }

    /**
     * getAndAdd returns the old value, so the resource is acquired only on the step up from zero.
     * For example, two callbacks added after success take the count 0→1, acquiring once, then 1→2.
     * Their two decrements reach zero and release it once.
     */
    public final synchronized void incrementPendingCount(int count) {
        EditTextReader.checkState("Not yet complete!", isDone());
        if (pendingCount.getAndAdd(count) == 0 && engineResource != null) {
            engineResource.acquire();
        }
    }

    @Override
    @NonNull
    public final StateVerifiers.StateVerifier getStateVerifier() {
        return stateVerifier;
    }

    public final boolean isDone() {
        // Any of the three flags ends the job's running phase: result delivered, failure recorded
        // or cancel requested.
        return isCancelled || hasResource || isCancelRequested;
    }

    public final synchronized void release() {
        // A null key means the job was already released, so a second release throws here.
        if (key == null) {
            throw new IllegalArgumentException();
        }
        callbacks.entries.clear();
        key = null;
        engineResource = null;
        resourceHolder = null;
        isCancelled = false;
        isCancelRequested = false;
        hasResource = false;
        isCacheable = false;
        DecodeJob<R> job = decodeJob;
        DecodeJob.ReleaseManager releaseManager = job.releaseManager;
        boolean shouldRelease;
        // The decode job is released only if its release manager reports it is ready after this
        // request is recorded.
        synchronized (releaseManager) {
            releaseManager.releaseRequested = true;
            shouldRelease = releaseManager.isReadyForRelease();
        }
        if (shouldRelease) {
            job.releaseInternal();
        }
        decodeJob = null;
        glideException = null;
        dataSource = null;
        // Returned to the pool last, after every field is reset, so a reused instance starts
        // clean.
        jobPool.release(this);
    }

    public final synchronized void removeCallback(ResourceCallback cb) {
        stateVerifier.throwIfRecycled();
        // CallbackEntry matches on the callback alone, so the direct executor here only fills the
        // slot.
        callbacks.entries.remove(new CallbackEntry(cb, ExecutorHolder2.DIRECT_EXECUTOR));
        if (callbacks.entries.isEmpty()) {
            cancel();
            // With no callbacks left, the load is cancelled. It returns without releasing unless a
            // result or failure was reached and no notification is queued.
            if ((!hasResource && !isCancelled) || pendingCount.get() != 0) {
                return;
            }
            release();
        }
    }

    /**
     * Runs on the callback's executor to deliver a successful resource.
     */
    public final class SuccessNotifier implements Runnable {
        public final ResourceCallback callback;

        public SuccessNotifier(ResourceCallback callback) {
            this.callback = callback;
        }

        @Override
        public final void run() {
            ((SingleRequest) this.callback).stateVerifier.throwIfRecycled();
            synchronized (((SingleRequest) this.callback).lock) {
                synchronized (ResourceLoadJob.this) {
                    // The callback may have been removed after this notifier was queued; it is
                    // delivered to only if still registered.
                    if (ResourceLoadJob.this.callbacks.entries.contains(new CallbackEntry(callback, ExecutorHolder2.DIRECT_EXECUTOR))) {
                        // Each delivered callback takes its own acquire on the shared resource
                        // before receiving it.
                        ResourceLoadJob.this.engineResource.acquire();
                        try {
                            ((SingleRequest) callback).onResourceReady(
                                    ResourceLoadJob.this.engineResource,
                                    ResourceLoadJob.this.dataSource,
                                    ResourceLoadJob.this.isCacheable);
                        } catch (Throwable e) {
                            // Exceptions thrown by the callback are rethrown wrapped in
                            // CallbackException.
                            throw new CallbackException(e);
                        }
                        ResourceLoadJob.this.removeCallback(callback);
                    }
                    // The decrement runs whether or not the callback was delivered to, matching
                    // the increment made when this notifier was queued.
                    ResourceLoadJob.this.decrementPendingCount();
                }
            }
        }
    }

    /**
     * Runs on the callback's executor to report the stored GlideException to a still-registered
     * callback.
     */
    public final class ExceptionNotifier implements Runnable {
        public final ResourceCallback callback;

        public ExceptionNotifier(ResourceCallback callback) {
            this.callback = callback;
        }

        @Override
        public final void run() {
            ((SingleRequest) this.callback).stateVerifier.throwIfRecycled();
            synchronized (((SingleRequest) this.callback).lock) {
                synchronized (ResourceLoadJob.this) {
                    if (ResourceLoadJob.this.callbacks.entries.contains(new CallbackEntry(callback, ExecutorHolder2.DIRECT_EXECUTOR))) {
                        try {
                            ((SingleRequest) callback).onLoadFailed(ResourceLoadJob.this.glideException, 5);
                        } catch (Throwable e) {
                            throw new CallbackException(e);
                        }
                    }
                    ResourceLoadJob.this.decrementPendingCount();
                }
            }
        }
    }

    /**
     * Equality and hash use only the callback, so one callback registered with different executors
     * counts as a single entry.
     */
    public static final class CallbackEntry {
        public final ResourceCallback callback;
        public final Executor executor;

        public CallbackEntry(ResourceCallback callback, Executor executor) {
            this.callback = callback;
            this.executor = executor;
        }

        @Override
        public final boolean equals(Object o) {
            if (o instanceof CallbackEntry) {
                CallbackEntry other = (CallbackEntry) o;
                return this.callback.equals(other.callback);
            }
            return false;
        }

        @Override
        public final int hashCode() {
            return this.callback.hashCode();
        }
    }

    /**
     * Starts with room for 2 entries and iterates the live list.
     */
    public static final class CallbackList implements Iterable<CallbackEntry> {
        public final List<CallbackEntry> entries;

        public CallbackList(ArrayList<CallbackEntry> entries) {
            this.entries = entries;
        }

        @NonNull
        @Override
        public final Iterator<CallbackEntry> iterator() {
            return entries.iterator();
        }
    }

    @VisibleForTesting
    public static final class EmptyMarker {
    }
}
