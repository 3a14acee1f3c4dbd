/*
 * Folds every source item into one value with the reducer and emits it as a Maybe. The result is
 * success with the value, plain completion if the source was empty, or the error. Each
 * subscription wraps the downstream in a fresh ReduceObserver that holds the running value.
 */
package unnamed;

public final class ReduceObservable<T> extends Maybe<T> {
  public final ObservableSource<T> source;
  public final BiFunction<T,T,T> reducer;

  public ReduceObservable(ObservableSource<T> source, BiFunction<T, T, T> reducer) {
    this.source = source;
    this.reducer = reducer;
  }

  @Override
  public final void subscribeActual(MaybeObserver<? super T> t) {
    source.subscribe(new ReduceObserver<T>(t, reducer));
  }

  public static final class ReduceObserver<T> implements Observer<T>, Disposable {
    public final BiFunction<T, T, T> reducer;
    public final MaybeObserver<? super T> downstream;

    public Disposable upstream;

    /**
     * Null means nothing has been received yet. The first item is stored as-is, so a one-item
     * source succeeds with that item without calling the reducer.
     */
    public T accumulated;

    public boolean done;
    public ReduceObserver(MaybeObserver<? super T> actual, BiFunction<T, T, T> reducer) {
      this.downstream = actual;
      this.reducer = reducer;
    }

    @Override
    public final void dispose() {
      upstream.dispose();
    }

    @Override
    public final void onComplete() {
      if (done) {
        return;
      }
      done = true;

      T v = accumulated;
      // Cleared before signalling so the observer stops holding the result.
      accumulated = null;
      if (v != null) {
        downstream.onSuccess(v);
      } else {
        downstream.onComplete();
      }
    }

    @Override
    public final void onError(Throwable e) {
      if (done) {
        RxErrors.onError(e);
        return;
      }
      done = true;
      accumulated = null;
      downstream.onError(e);
    }

    @Override
    public final void onNext(T value) {
      // Items arriving after termination, for example after a reducer failure, are ignored.
      if (done) {
        return;
      }
      T a = accumulated;
      if (a == null) {
        accumulated = value;
      } else {
        try {
          T reduced = reducer.apply(a, value);
          ObjectHelper.requireNonNull(reduced, "The reducer returned a null value");
          accumulated = reduced;
        } catch (Throwable ex) {
          ListUtils.throwIfFatal(ex);
          // Upstream is disposed before onError so nothing more is reduced. After that, done turns
          // a later onNext into a no-op and sends a later error to RxErrors.
          upstream.dispose();
          onError(ex);
        }
      }
    }

    @Override
    public final void onSubscribe(Disposable d) {
      // The downstream sees this observer only when validate accepts d.
      if (DisposableHelper.validate(upstream, d)) {
        upstream = d;
        downstream.onSubscribe(this);
      }
    }
  }
}
