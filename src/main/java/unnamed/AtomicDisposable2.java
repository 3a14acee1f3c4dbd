/*
 * Holds one Disposable in an atomic reference; dispose passes this holder to
 * DisposableHelper.disposeCurrent.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicDisposable2 extends AtomicReference<Disposable> implements Disposable {
	private static final long serialVersionUID = -754898800686245608L;

	public AtomicDisposable2() {}

	@Override
    public final void dispose() {
        // Disposal of the held resource is left to DisposableHelper.
        DisposableHelper.disposeCurrent(this);
    }

	public AtomicDisposable2(AtomicDisposable2 initial) {
		// lazySet stores the initial holder with an ordered but eventually visible write.
		lazySet(initial);
	}
}
