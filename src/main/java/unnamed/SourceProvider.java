/*
 * Supplies an ObservableSource of T through its single source method.
 */
package unnamed;

public interface SourceProvider<T> {
   ObservableSource<T> source();
}
