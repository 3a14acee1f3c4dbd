/*
 * Runs runnables after a delay on a Handler and lets a caller cancel a pending one by passing the
 * same runnable back. postDelay links a CallbackNode right after the sentinel head and posts that
 * node's removalTask. When the task runs, it unlinks the node and then calls the runnable; cancel
 * instead finds the node, unlinks it and removes its task from the handler. Every node shares the
 * scheduler's single ReentrantLock, which guards all list links.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class BannerDismissScheduler {
    /**
     * Shared by head and by every node that postDelay creates, so one lock covers all
     * previous/next changes. It must be reentrant because cancel calls unlink while already
     * holding it.
     */
    public final ReentrantLock lock = new ReentrantLock();

    @VisibleForTesting
    public final CallbackNode head = new CallbackNode(lock, null);
    /**
     * Built with the no-argument Handler constructor, so it uses the looper of the thread that
     * constructs the scheduler.
     */
    public final CallbackHandler handler = new CallbackHandler();

    /**
     * Runs the runnable on the handler after the delay, unless cancel takes it back first.
     */
    public final boolean postDelay(Runnable runnable, long delayMillis) {
        CallbackNode node = new CallbackNode(lock, runnable);
        lock.lock();
        try {
            // The new node goes right after the head.
            if (head.next != null) {
                head.next.previous = node;
            }
            node.next = head.next;
            head.next = node;
            node.previous = head;
        } finally {
            lock.unlock();
        }
        // The handler gets removalTask rather than the runnable itself, so cancel can later
        // withdraw it by that reference. The boolean returned is the handler's own result.
        return handler.postDelayed(node.removalTask, delayMillis);
    }

    public final void cancel(Runnable bannerRunnable) {
        CallbackNode callbackNode = this.head;
        callbackNode.lock.lock();
        NodeRemovalRunnable runnable = null;
        try {
            // Matching is by identity, and new nodes sit at the front. If one runnable is posted
            // twice, a cancel removes only the more recent entry, and the earlier one still fires.
            for (CallbackNode node = callbackNode.next; node != null; node = node.next) {
                if (node.callback == bannerRunnable) {
                    runnable = node.unlink();
                    break;
                }
            }
        } finally {
            callbackNode.lock.unlock();
        }
        // This runs after the lock is released. runnable stays null when nothing matched, for
        // example because the task already ran and unlinked itself; cancel then does nothing.
        if (runnable != null) {
            this.handler.removeCallbacks(runnable);
        }
    }

    /**
     * Entry in a doubly linked list. While linked, the node is strongly reachable from head, which
     * keeps it and its callback alive even though removalTask holds only weak references.
     */
    public static final class CallbackNode {

        @Nullable
        public CallbackNode previous;

        @Nullable
        public CallbackNode next;

        @NonNull
        public final Runnable callback;

        @NonNull
        public Lock lock;

        @NonNull
        public final NodeRemovalRunnable removalTask;

        public CallbackNode(@NonNull ReentrantLock reentrantLock, @NonNull Runnable bannerRunnable) {
            this.callback = bannerRunnable;
            this.lock = reentrantLock;
            this.removalTask = new NodeRemovalRunnable(new WeakReference<>(bannerRunnable), new WeakReference<>(this));
        }

        /**
         * Joins the two neighbours and then clears this node's own links, so a second call changes
         * nothing else. It returns removalTask so the caller can withdraw it from the handler.
         */
        public final NodeRemovalRunnable unlink() {
            this.lock.lock();
            try {
                CallbackNode callbackNode = this.previous;
                if (callbackNode != null) {
                    callbackNode.next = this.next;
                }
                CallbackNode callbackNode2 = this.next;
                if (callbackNode2 != null) {
                    callbackNode2.previous = callbackNode;
                }
                this.previous = null;
                this.next = null;
                return this.removalTask;
            } finally {
                this.lock.unlock();
            }
        }
    }

    /**
     * This is what the handler actually runs. If the callback or the node has been collected, that
     * step is skipped.
     */
    public static final class NodeRemovalRunnable implements Runnable {
        public final WeakReference<Runnable> callbackRef;
        public final WeakReference<CallbackNode> nodeRef;

        public NodeRemovalRunnable(WeakReference<Runnable> weakReference, WeakReference<CallbackNode> weakReference2) {
            this.callbackRef = weakReference;
            this.nodeRef = weakReference2;
        }

        @Override
        public final void run() {
            Runnable runnable = this.callbackRef.get();
            CallbackNode callbackNode = this.nodeRef.get();
            // Unlinking happens before the callback runs, so a cancel made from inside the
            // callback finds nothing, and finished entries do not stay in the list.
            if (callbackNode != null) {
                callbackNode.unlink();
            }
            if (runnable != null) {
                runnable.run();
            }
        }
    }

    /**
     * Messages are ignored. Handler runs posted runnables from the message's own callback without
     * reaching handleMessage.
     */
    public static final class CallbackHandler extends Handler {
        @Override
        public final void handleMessage(@NonNull Message message) {
        }
    }
}
