/*
 * Adapts a Maybe or Single source to an Observer. A success value goes through the inherited
 * complete, while an empty completion or an error is sent straight to downstream. The inherited
 * atomic state decides whether a terminal event still applies, and dispose cancels both that state
 * and the upstream.
 */
package unnamed;

public final class DeferredSingleObserver<T> extends DeferredScalarSubscriber<T> implements MaybeObserver<T>, SingleObserver<T> {
   private static final long serialVersionUID = 7603343402964826922L;
   public Disposable upstream;

   public DeferredSingleObserver(Observer<? super T> downstream) {
      super(downstream);
   }

   @Override
   public final void dispose() {
      super.dispose();
      this.upstream.dispose();
   }

   @Override
   public final void onComplete() {
      if ((this.get() & 54) == 0) {
         this.lazySet(2);
         this.downstream.onComplete();
      }

   }

   @Override
   public final void onError(Throwable e) {
      // When any of the masked state bits are already set, the error is not sent downstream but
      // handed to RxErrors.
      if ((this.get() & 54) != 0) {
         RxErrors.onError(e);
      } else {
         this.lazySet(2);
         this.downstream.onError(e);
      }

   }

   @Override
   public final void onSubscribe(Disposable d) {
      // validate refuses a second subscription, so upstream is assigned once and downstream sees
      // onSubscribe only once.
      if (DisposableHelper.validate(this.upstream, d)) {
         this.upstream = d;
         this.downstream.onSubscribe(this);
      }

   }

   @Override
   public final void onSuccess(T value) {
      this.complete(value);
   }
}
