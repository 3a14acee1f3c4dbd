/*
 * Abstract base that is both an Observable and an Observer of one element type.
 */
package unnamed;

public abstract class AbstractResponseHandler<T> extends Observable<T> implements Observer<T> {}
