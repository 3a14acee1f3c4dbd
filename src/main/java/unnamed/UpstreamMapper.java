/*
 * Abstract Flowable base that keeps the upstream source for subclasses to read from.
 */
package unnamed;

public abstract class UpstreamMapper<T, R> extends Flowable<R> {

  public final Flowable<T> upstream;

  public UpstreamMapper(SourceFlowable source) {
    this.upstream = source;
  }
}
