/*
 * Static helpers manage a Disposable held in an AtomicReference, using the DISPOSED singleton as a
 * terminal marker. Once a reference holds DISPOSED, replace and replaceAndDispose fail and dispose
 * the newcomer at once. Duplicate or null values are reported through RxErrors, except for
 * setOnce's null check, which throws.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public enum DisposableHelper implements Disposable {
    DISPOSED;

    @Override
    public final void dispose() {
    }

    public static boolean isDisposed(Disposable disposable) {
        return disposable == DISPOSED;
    }

    /**
     * Retries on compareAndSet, so a concurrent change never gets overwritten blindly; unlike
     * replaceAndDispose, the displaced value is not disposed.
     */
    public static boolean replace(AtomicReference<Disposable> current, Disposable replace) {
        Disposable d;
        do {
            d = current.get();
            if (d == DISPOSED) {
                if (replace != null) {
                    replace.dispose();
                }
                return false;
            }
        } while (!current.compareAndSet(d, replace));
        return true;
    }

    public static boolean replaceAndDispose(AtomicReference<Disposable> current, Disposable replace) {
        Disposable d;
        do {
            d = current.get();
            if (d == DISPOSED) {
                if (replace != null) {
                    replace.dispose();
                }
                return false;
            }
        } while (!current.compareAndSet(d, replace));
        // The old value is disposed only after the swap succeeds, so only the thread that swapped
        // it out disposes it.
        if (d != null) {
            d.dispose();
        }
        return true;
    }

    public static boolean setOnce(AtomicReference<Disposable> current, Disposable replace) {
        if (replace == null) {
            throw new NullPointerException("d is null");
        }
        if (current.compareAndSet(null, replace)) {
            return true;
        }
        // The slot was already taken, so the new value is dropped; finding DISPOSED is an ordinary
        // race with cancellation and is not reported.
        replace.dispose();
        if (current.get() != DISPOSED) {
            RxErrors.onError(new ProtocolViolationException("Disposable already set!"));
        }
        return false;
    }

    public static boolean disposeCurrent(AtomicReference<Disposable> current) {
        // The plain get skips a write when already disposed; getAndSet then settles races so that
        // only one caller gets the earlier value back and returns true.
        Disposable d = current.get();
        DisposableHelper disposed = DISPOSED;
        if (d != disposed) {
            d = (Disposable)current.getAndSet(disposed);
            if (d != disposed) {
                if (d != null) {
                    d.dispose();
                }
                return true;
            }
        }
        return false;
    }

    public static boolean validate(Disposable current, Disposable next) {
        if (next == null) {
            RxErrors.onError(new NullPointerException("next is null"));
            return false;
        } else if (current != null) {
            next.dispose();
            RxErrors.onError(new ProtocolViolationException("Disposable already set!"));
            return false;
        } else {
            return true;
        }
    }
}
