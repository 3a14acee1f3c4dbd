/*
 * Coordinates a thumb request and a full request as one Request, keeping each child's status code
 * under a shared lock and asking an optional parent Tree before it reports or changes state.
 * begin() starts the thumb request before the full one, pause() and clear() act on both children,
 * and the children report back through add() and remove(). isRunning(), isComplete() and
 * isCleared() look only at the full request's status. fullRequest and thumbRequest must be
 * assigned before begin(), isEmpty(), pause() or clear() are called, because those use them with
 * no null check.
 */
package unnamed;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

public final class DualRequestCoordinator implements Tree, Request {

    /**
     * A null parent makes this coordinator its own root, and the parent checks in contains(),
     * isAttached() and hasChild() then pass.
     */
    @Nullable
    public final Tree parent;
    public volatile Request fullRequest;
    public volatile Request thumbRequest;
    /**
     * The lock is passed in, so it can be shared with other objects, and every status read and
     * write here happens while holding it.
     */
    public final Object requestLock;
    @GuardedBy("requestLock")
    public boolean isUpdating;
    // Status codes: 1 running, 2 paused, 3 cleared, 4 complete.
    @GuardedBy("requestLock")
    public int fullStatus = 3;
    /**
     * Both statuses start at 3, so a new coordinator reports itself cleared.
     */
    @GuardedBy("requestLock")
    public int thumbStatus = 3;

    public DualRequestCoordinator(Object requestLock, @Nullable Tree parent) {
        this.requestLock = requestLock;
        this.parent = parent;
    }

    @Override
    public final void begin() {
        // isUpdating stays true only while the children are being started; clear() sets it to
        // false, so a clear() made on this thread from inside thumbRequest.begin() stops the full
        // request from starting afterwards.
        synchronized (this.requestLock) {
            this.isUpdating = true;
            try {
                // The thumb request starts only while the full request is not complete and the
                // thumb request is not already running; a full status of 4 skips the thumb request
                // entirely.
                if (this.fullStatus != 4 && this.thumbStatus != 1) {
                    this.thumbStatus = 1;
                    this.thumbRequest.begin();
                }
                if (this.isUpdating && this.fullStatus != 1) {
                    this.fullStatus = 1;
                    this.fullRequest.begin();
                }
            } finally {
                this.isUpdating = false;
            }
        }
    }

    @Override
    public final boolean isEmpty() {
        boolean z;
        synchronized (this.requestLock) {
            // The result is true when either child is empty, not only when both are.
            if (!this.thumbRequest.isEmpty()) {
                if (!this.fullRequest.isEmpty()) {
                    z = false;
                } else {
                    z = true;
                }
            } else {
                z = true;
            }
        }
        return z;
    }

    @Override
    public final boolean isEquivalentTo(Request request) {
        boolean z = false;
        if (request instanceof DualRequestCoordinator) {
            DualRequestCoordinator dualRequestCoordinator = (DualRequestCoordinator) request;
            // Two coordinators are equivalent when each pair of children is equivalent, and a null
            // child matches only a null child.
            if ((this.fullRequest == null ? dualRequestCoordinator.fullRequest == null : this.fullRequest.isEquivalentTo(dualRequestCoordinator.fullRequest)) && (this.thumbRequest == null ? dualRequestCoordinator.thumbRequest == null : this.thumbRequest.isEquivalentTo(dualRequestCoordinator.thumbRequest))) {
                z = true;
            }
        }
        return z;
    }

    @Override
    public final void add(Request request) {
        synchronized (this.requestLock) {
            // Any request other than the full request counts as the thumb request and sets its
            // status to 5; only the full request's status change is passed on to the parent.
            if (!request.equals(this.fullRequest)) {
                this.thumbStatus = 5;
                return;
            }
            this.fullStatus = 5;
            Tree q = this.parent;
            if (q != null) {
                q.add(this);
            }
        }
    }

    @Override
    public final void remove(Request request) {
        synchronized (this.requestLock) {
            // Any request other than the thumb request is treated as the full request finishing:
            // it becomes complete (4), the parent is told, and the thumb request is cleared unless
            // ProviderFactory.isRetryable accepts the thumb status.
            if (!request.equals(this.thumbRequest)) {
                this.fullStatus = 4;
                Tree q = this.parent;
                if (q != null) {
                    q.remove(this);
                }
                if (ProviderFactory.isRetryable(this.thumbStatus)) {
                    return;
                }
                this.thumbRequest.clear();
                return;
            }
            this.thumbStatus = 4;
        }
    }

    @Override
    public final boolean contains(Request request) {
        boolean z;
        boolean z2;
        synchronized (this.requestLock) {
            Tree q = this.parent;
            if (q != null && !q.contains(this)) {
                z = false;
            } else {
                z = true;
            }
            // isEmpty() takes the same lock again, which works because synchronized locks in Java
            // are reentrant.
            if (z && request.equals(this.fullRequest) && !isEmpty()) {
                z2 = true;
            } else {
                z2 = false;
            }
        }
        return z2;
    }

    @Override
    public final boolean isAttached(Request request) {
        boolean z;
        synchronized (this.requestLock) {
            Tree q = this.parent;
            if (q != null && !q.isAttached(this)) {
                z = false;
            } else {
                z = true;
            }
            // Only the full request qualifies, and only while it is not paused (2) and the parent,
            // if any, allows it.
            if (!z || !request.equals(this.fullRequest) || this.fullStatus == 2) {
                z = false;
            }
        }
        return z;
    }

    @Override
    public final boolean hasChild(Request request) {
        boolean z;
        synchronized (this.requestLock) {
            Tree q = this.parent;
            if (q != null && !q.hasChild(this)) {
                z = false;
            } else {
                z = true;
            }
            // A request that is not the full request passes only while the full status is not 4;
            // for example, the thumb request with a complete full request gives false.
            if (!z || (!request.equals(this.fullRequest) && this.fullStatus == 4)) {
                z = false;
            }
        }
        return z;
    }

    @Override
    public final boolean isCleared() {
        boolean z;
        synchronized (this.requestLock) {
            if (this.fullStatus == 3) {
                z = true;
            } else {
                z = false;
            }
        }
        return z;
    }

    @Override
    public final boolean isComplete() {
        boolean z;
        synchronized (this.requestLock) {
            if (this.fullStatus == 4) {
                z = true;
            } else {
                z = false;
            }
        }
        return z;
    }

    @Override
    public final void clear() {
        synchronized (this.requestLock) {
            // Children are cleared thumb first, then full, after both statuses are reset to 3.
            this.isUpdating = false;
            this.fullStatus = 3;
            this.thumbStatus = 3;
            this.thumbRequest.clear();
            this.fullRequest.clear();
        }
    }

    @Override
    public final Tree getRoot() {
        Tree root;
        synchronized (this.requestLock) {
            Tree q = this.parent;
            if (q != null) {
                root = q.getRoot();
            } else {
                root = this;
            }
        }
        return root;
    }

    @Override
    public final boolean isRunning() {
        boolean z;
        synchronized (this.requestLock) {
            if (this.fullStatus == 1) {
                z = true;
            } else {
                z = false;
            }
        }
        return z;
    }

    @Override
    public final void pause() {
        synchronized (this.requestLock) {
            // Each child is paused only when ProviderFactory.isRetryable rejects its status; the
            // thumb request is handled before the full request.
            if (!ProviderFactory.isRetryable(this.thumbStatus)) {
                this.thumbStatus = 2;
                this.thumbRequest.pause();
            }
            if (!ProviderFactory.isRetryable(this.fullStatus)) {
                this.fullStatus = 2;
                this.fullRequest.pause();
            }
        }
    }
}
