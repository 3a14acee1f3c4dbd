/*
 * Function that passes its input Observable to selector, rejects a null result with a
 * NullPointerException carrying a message, and returns that result wrapped as an Observable whose
 * events are delivered on scheduler through observeOn. A value that is not an Observable fails the
 * cast with ClassCastException.
 */
package unnamed;

public final class ObserveOnSelector<T, R> implements Function {
   public final Scheduler scheduler;
   public final Function<? super Observable<T>, ? extends ObservableSource<R>> selector;

   public ObserveOnSelector(Function<? super Observable<T>, ? extends ObservableSource<R>> selector, Scheduler scheduler) {
      this.selector = selector;
      this.scheduler = scheduler;
   }

   @Override
   public final Object apply(Object value) throws Exception {
      Observable observable = (Observable)value;
      Object source = ((Function) selector).apply(observable);
      ObjectHelper.requireNonNull(source, "The selector returned a null ObservableSource");
      return Observable.wrap((ObservableSource)source).observeOn(scheduler);
   }
}
