/*
 * Sends each event to the observers subscribed at that moment, kept in a copy-on-write array
 * inside an AtomicReference so that adds and removes are lock-free compare-and-set retries. Two
 * distinct empty arrays act as identity markers: EMPTY for no subscribers and TERMINATED once the
 * subject has ended. An observer that subscribes after the end is given the stored error or the
 * completion at once.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Subject that multicasts every event to the observers currently subscribed.
 */
public final class PublishSubject<T> extends AbstractResponseHandler<T> {

    /**
     * Compared only by identity, so it must stay a different instance from EMPTY even though both
     * are empty.
     */
    @SuppressWarnings("rawtypes")
    public static final PublishDisposable[] TERMINATED = new PublishDisposable[0];
    @SuppressWarnings("rawtypes")
    public static final PublishDisposable[] EMPTY = new PublishDisposable[0];
    /**
     * Written before the array is swapped to TERMINATED, so later subscribers can replay it.
     */
    public Throwable error;
    public final AtomicReference<PublishDisposable<T>[]> subscribers = new AtomicReference<PublishDisposable<T>[]>(EMPTY);

    @Override
    @SuppressWarnings("unchecked")
    public void subscribeActual(Observer<? super T> t) {
        PublishDisposable<T> ps = new PublishDisposable<T>(t, this);
        // onSubscribe runs before add, so the observer can dispose straight away.
        t.onSubscribe(ps);
        if (add(ps)) {
            // if cancellation happened while a successful add, the remove() didn't work
            // so we need to do it again
            if (ps.get()) {
                remove(ps);
            }
        } else {
            // add fails only after the end; a null error means the subject completed.
            Throwable ex = error;
            if (ex != null) {
                t.onError(ex);
            } else {
                t.onComplete();
            }
        }
    }

    @SuppressWarnings("unchecked")
    boolean add(PublishDisposable<T> ps) {
        // Retries until the compare-and-set succeeds against the array it copied, so no concurrent
        // add is lost.
        for (; ; ) {
            PublishDisposable<T>[] a = subscribers.get();
            if (a == TERMINATED) {
                return false;
            }

            int n = a.length;
            @SuppressWarnings("unchecked")
            PublishDisposable<T>[] b = new PublishDisposable[n + 1];
            System.arraycopy(a, 0, b, 0, n);
            b[n] = ps;
            if (subscribers.compareAndSet(a, b)) {
                return true;
            }
        }
    }

    @SuppressWarnings("unchecked")
    public void remove(PublishDisposable<T> ps) {
        for (; ; ) {
            PublishDisposable<T>[] a = subscribers.get();
            if (a == TERMINATED || a == EMPTY) {
                return;
            }

            int n = a.length;
            int j = -1;

            for (int i = 0; i < n; i++) {
                if (a[i] == ps) {
                    j = i;
                    break;
                }
            }

            if (j < 0) {
                return;
            }
            PublishDisposable<T>[] b;

            // Removing the last subscriber restores the shared EMPTY marker instead of making a
            // new empty array.
            if (n == 1) {
                b = EMPTY;
            } else {
                // Example: with a = [p0,p1,p2] and ps = p1, j is 1; p0 is copied, then p2 goes
                // into slot 1, giving [p0,p2].
                b = new PublishDisposable[n - 1];
                System.arraycopy(a, 0, b, 0, j);
                System.arraycopy(a, j + 1, b, j, n - j - 1);
            }
            if (subscribers.compareAndSet(a, b)) {
                return;
            }
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSubscribe(Disposable s) {
        // An upstream that arrives after the end is disposed at once.
        if (subscribers.get() == TERMINATED) {
            s.dispose();
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onNext(T t) {
        if (t == null) {
            throw new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources.");
        }

        // Iterates over a snapshot: subscribers added during the loop miss this item, and disposed
        // ones are skipped.
        for (PublishDisposable<T> s : subscribers.get()) {
            if (!s.get()) {
                s.downstream.onNext(t);
            }
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onError(Throwable t) {
        if (t == null) {
            throw new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        }

        PublishDisposable<T>[] subs = subscribers.get();
        // A second error cannot be delivered, so it goes to RxErrors.onError.
        if (subs == TERMINATED) {
            RxErrors.onError(t);
            return;
        }
        error = t;


        // getAndSet hands the live array to only one of the calls that end the subject; any other
        // gets the empty TERMINATED array.
        for (PublishDisposable<T> s : subscribers.getAndSet(TERMINATED)) {
            if (s.get()) {
                RxErrors.onError(t);
            } else {
                s.downstream.onError(t);
            }
        }

    }

    @Override
    @SuppressWarnings("unchecked")
    public void onComplete() {
        if (subscribers.get() == TERMINATED) {
            return;
        }

        for (PublishDisposable<T> s : subscribers.getAndSet(TERMINATED)) {
            if (!s.get()) {
                s.downstream.onComplete();
            }
        }
    }


    public static final class PublishDisposable<T> extends AtomicBoolean implements Disposable {
        private static final long serialVersionUID = 3562861878281475070L;
        public final Observer<? super T> downstream;
        public final PublishSubject<T> parent;

        public PublishDisposable(Observer<? super T> actual, PublishSubject<T> parent) {
            this.downstream = actual;
            this.parent = parent;
        }

        @Override
        public void dispose() {
            // The flag flips only once, so remove runs at most once for each subscriber.
            if (compareAndSet(false, true)) {
                parent.remove(this);
            }
        }

    }

}
