/*
 * Base for an observer placed between an upstream source and a downstream observer, serving as
 * both. It forwards subscription and the first terminal signal, and exposes the upstream's queue
 * to downstream for fusion. onSubscribe must run first, since dispose, clear and isEmpty use the
 * fields it sets; queue stays null when the upstream is not a FuseableQueue.
 */
package unnamed;

public abstract class FuseableObserver<T, R> implements Observer<T>, FuseableQueue<R> {
    public final Observer<? super R> downstream;
    public Disposable upstream;
    public FuseableQueue<T> queue;
    /**
     * Set by the first terminal signal; later errors go to RxErrors and later completions are
     * ignored.
     */
    public boolean done;
    /**
     * Fusion mode granted by the upstream queue; it stays 0 when none was granted.
     */
    public int sourceMode;

    public FuseableObserver(Observer<? super R> downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            if (d instanceof FuseableQueue) {
                this.queue = (FuseableQueue)d;
            }

            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void onError(Throwable t) {
        if (this.done) {
            RxErrors.onError(t);
        } else {
            this.done = true;
            this.downstream.onError(t);
        }
    }

    @Override
    public void onComplete() {
        if (!this.done) {
            this.done = true;
            this.downstream.onComplete();
        }
    }

    /**
     * For errors thrown by a subclass's own code: ListUtils.throwIfFatal screens the error, then
     * upstream is cancelled before onError sends it downstream, so no further items arrive.
     */
    public final void fail(Throwable t) {
        ListUtils.throwIfFatal(t);
        this.upstream.dispose();
        this.onError(t);
    }

    // Passes the fusion request upstream unless a boundary is requested (bit 4).
    public final int requestUpstreamFusion(int mode) {
        Fuseable qs = this.queue;
        if (qs != null && (mode & 4) == 0) {
            int m = qs.requestFusion(mode);
            if (m != 0) {
                this.sourceMode = m;
            }

            return m;
        } else {
            return 0;
        }
    }

    @Override
    public void clear() {
        this.queue.clear();
    }

    @Override
    public final void dispose() {
        this.upstream.dispose();
    }

    @Override
    public final boolean isEmpty() {
        return this.queue.isEmpty();
    }

    @Override
    public final boolean offer(R value) {
        throw new UnsupportedOperationException("Should not be called!");
    }
}
