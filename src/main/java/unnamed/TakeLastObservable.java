/*
 * Holds back each upstream item until count newer items have arrived and only then forwards it.
 * The last count items are never emitted: errors and completion pass straight to downstream and
 * the buffer is left unsent.
 */
package unnamed;

import java.util.ArrayDeque;

public final class TakeLastObservable<T> extends SingleSourceMapper<T, T> {
   public final int count;

   public TakeLastObservable(ObservableSource<T> source, int count) {
      super(source);
      this.count = count;
   }

   @Override
   public final void subscribeActual(Observer<? super T> observer) {
      this.source.subscribe(new TakeLastObserver(observer, this.count));
   }

   /**
    * Extends ArrayDeque so the observer itself is the buffer, created with an initial capacity of
    * count.
    */
   public static final class TakeLastObserver<T> extends ArrayDeque<T> implements Observer<T>, Disposable {
      private static final long serialVersionUID = -3807491841935125653L;
      public final Observer<? super T> downstream;
      public final int count;
      public Disposable upstream;

      public TakeLastObserver(Observer<? super T> actual, int count) {
         super(count);
         this.downstream = actual;
         this.count = count;
      }

      @Override
      public final void onSubscribe(Disposable d) {
         if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            this.downstream.onSubscribe(this);
         }
      }

      @Override
      public final void onNext(T value) {
         // With count 2 and items a, b, c: a and b are buffered, c arrives with size 2, so a is
         // emitted and c is queued; at completion b and c are never sent.
         if (this.count == this.size()) {
            this.downstream.onNext(this.poll());
         }

         this.offer(value);
      }

      @Override
      public final void onError(Throwable e) {
         this.downstream.onError(e);
      }

      @Override
      public final void onComplete() {
         this.downstream.onComplete();
      }

      @Override
      public final void dispose() {
         this.upstream.dispose();
      }
   }
}
