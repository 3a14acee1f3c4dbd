/*
 * Hands one value to an Observer once complete is called: directly through onNext, or, after
 * fusion, by signalling onNext(null) and letting the observer poll it.
 */
package unnamed;

/**
 * Delivers one value computed later to an Observer, directly or through fusion. State bits:
 * 2 terminated, 4 disposed, 8 fused and empty, 16 fused and ready, 32 fused and consumed.
 */
public class DeferredScalarSubscriber<T> extends BasicQueue<T> {
    private static final long serialVersionUID = -5502432239815349361L;

    public final Observer<? super T> downstream;
    public T value;

    public DeferredScalarSubscriber(Observer<? super T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public final int requestFusion(int mode) {
        // A mode with bit 2 set, such as 3, is accepted and answered with 2; any other mode gets
        // 0, meaning no fusion.
        if ((mode & 2) != 0) {
            lazySet(8);
            return 2;
        }
        return 0;
    }

    public final void complete(T value) {
        int state = get();
        // Mask 54 is bits 2, 4, 16 and 32, so only states 0 and 8 go on, and a repeated complete
        // or one after disposal does nothing.
        if ((state & 54) != 0) {
            return;
        }
        Observer<? super T> a = downstream;
        if (state == 8) {
            this.value = value;
            lazySet(16);
            a.onNext(null);
        } else {
            lazySet(2);
            a.onNext(value);
        }
        // onComplete is skipped when the observer disposed this during onNext.
        if (get() != 4) {
            a.onComplete();
        }
    }

    @Override
    public final T poll() {
        if (get() == 16) {
            T v = value;
            value = null;
            lazySet(32);
            return v;
        }
        return null;
    }

    @Override
    public final boolean isEmpty() {
        return get() != 16;
    }

    @Override
    public final void clear() {
        lazySet(32);
        value = null;
    }

    @Override
    public void dispose() {
        set(4);
        value = null;
    }
}
