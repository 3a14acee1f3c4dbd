package unnamed;

/**
 * A source of one value that can also be had as an Observable of that value.
 */
public interface FuseableSource<T> {
    Observable<T> asObservable();
}
