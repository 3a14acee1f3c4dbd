/*
 * Something a SingleObserver subscribes to in order to get its one result or error.
 */
package unnamed;

public interface SingleSource<T> {
    void subscribe(SingleObserver<? super T> observer);
}
