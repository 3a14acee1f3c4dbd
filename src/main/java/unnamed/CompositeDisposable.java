/*
 * Collects Disposables in a set guarded by this object's lock and disposes them as one. The
 * volatile disposed flag is checked before locking as a fast path and again inside the lock, so an
 * add that races with dispose either lands in the set before it is drained or disposes its own
 * argument.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Holds Disposables and disposes them all together; once disposed, everything added later is
 * disposed at once.
 */
public final class CompositeDisposable implements Disposable {
    /**
     * Null until the first add; insertion order is disposal order, and a duplicate is held once.
     */
    public Set<Disposable> resources;
    public volatile boolean disposed;

    /**
     * Returns false and disposes d when this container is already disposed.
     */
    public boolean add(Disposable d) {
        ObjectHelper.requireNonNull(d, "d is null");
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    if (resources == null) {
                        resources = new LinkedHashSet<>();
                    }
                    resources.add(d);
                    return true;
                }
            }
        }
        d.dispose();
        return false;
    }

    /**
     * Takes d out and disposes it; returns false when it was not held.
     */
    public boolean remove(Disposable d) {
        if (disposed) {
            return false;
        }
        synchronized (this) {
            if (disposed || resources == null || !resources.remove(d)) {
                return false;
            }
        }
        d.dispose();
        return true;
    }

    @Override
    public void dispose() {
        if (disposed) {
            return;
        }
        List<Disposable> held;
        synchronized (this) {
            if (disposed) {
                return;
            }
            disposed = true;
            // Copying under the lock lets the resources be disposed outside it, from a private
            // snapshot.
            held = resources == null ? null : new ArrayList<>(resources);
            resources = null;
        }
        if (held == null) {
            return;
        }
        List<Throwable> errors = null;
        for (Disposable d : held) {
            try {
                d.dispose();
            } catch (Throwable ex) {
                // A failure that passes ListUtils.throwIfFatal is kept so the remaining resources
                // are still disposed.
                ListUtils.throwIfFatal(ex);
                if (errors == null) {
                    errors = new ArrayList<>();
                }
                errors.add(ex);
            }
        }
        if (errors != null) {
            // A single failure goes through ExceptionHelper.wrapOrThrow; several become one
            // CompositeException.
            if (errors.size() == 1) {
                throw ExceptionHelper.wrapOrThrow(errors.get(0));
            }
            throw new CompositeException(errors.toArray(new Throwable[0]));
        }
    }
}
