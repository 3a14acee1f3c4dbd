package unnamed;

/**
 * Both operators in this package subscribe their observers through this method.
 */
public interface ObservableSource<T> {
  /**
   * Subscribes the given Observer to this ObservableSource instance.
   * @param observer the Observer
   */
  void subscribe(Observer<? super T> observer);
}
