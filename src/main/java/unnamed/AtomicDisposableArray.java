/*
 * Holds two Disposable slots that can each be swapped atomically and disposed together. After
 * dispose marks a slot DisposableHelper.DISPOSED, a later replace on that slot disposes the
 * incoming value instead of storing it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class AtomicDisposableArray extends AtomicReferenceArray<Disposable> implements Disposable {

    private static final long serialVersionUID = 2746389416410565408L;

    public AtomicDisposableArray() {
        super(2);
    }

    public boolean replace(int index, Disposable value) {
        for (; ; ) {
            Disposable current = get(index);
            if (current == DisposableHelper.DISPOSED) {
                value.dispose();
                return false;
            }
            // The compare-and-set retries when another thread changed the slot, and only the
            // winning thread disposes the value it displaced.
            if (compareAndSet(index, current, value)) {
                if (current != null) {
                    current.dispose();
                }
                return true;
            }
        }
    }

    @Override
    public void dispose() {
        Disposable d = DisposableHelper.DISPOSED;
        // Slot 0 is checked first as a shortcut, because dispose writes it before slot 1.
        if (get(0) != d) {
            int s = length();
            for (int i = 0; i < s; i++) {
                if (get(i) != d) {
                    Disposable current = getAndSet(i, d);
                    if (current != d && current != null) {
                        current.dispose();
                    }
                }
            }
        }
    }
}
