/*
 * Abstract Observable base that keeps the single upstream source for subclasses.
 */
package unnamed;

public abstract class SingleSourceMapper<T, U> extends Observable<U> {

  public final ObservableSource<T> source;

  public SingleSourceMapper(ObservableSource<T> source) {
    this.source = source;
  }
}
