package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * An Observer that keeps its upstream Disposable, so it can be disposed itself.
 */
public abstract class DisposableObserver<T> implements Observer<T>, Disposable {
    public final AtomicReference<Disposable> upstream = new AtomicReference<>();

    @Override
    public final void onSubscribe(Disposable d) {
        DisposableHelper.setOnce(upstream, d);
    }

    @Override
    public final void dispose() {
        DisposableHelper.disposeCurrent(upstream);
    }
}
